/*
 * Attaches to the fourth page slot of the sextuple screen to write history, stop pages off a
 * locked host, replace images and block ads. historySaved4 is cleared in onPageStarted and set in
 * onPageFinished after one insert attempt, so each load writes at most one row unless private mode
 * or history-off is set. Image requests read the filter image from urlPrefs. Other requests go to
 * the String overload, which uses the shared blockedUrls cache and counts blocks on sextupleView.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

public class SextupleWebClient2 extends WebViewClient {
    public final Sextuple_view sextupleView;
    /**
     * URL to Boolean cache of ad verdicts, given by the constructor; a URL is decided by AdFilter
     * once and then read from here.
     */
    public final Map blockedUrls;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.sextupleView.historySaved4 && !this.sextupleView.privateModeEnabled && !this.sextupleView.historyDisabled) {
            // Left null until opened, so the finally block only closes a database it obtained.
            SQLiteDatabase readwrite_database = null;
            try {
                readwrite_database = new BrowserDatabaseHelper(this.sextupleView).getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Time is stored as HH:mm and day as yyyy/MM/dd. Title and URL pass through
                // sqlEscapeString, which quotes them, so a null title is saved as "null".
                readwrite_database.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
            } catch (SQLException e) {
            } finally {
                if (readwrite_database != null) readwrite_database.close();
            }
            // Set even after a failed insert, so the same load is not written again.
            this.sextupleView.historySaved4 = true;
        }
    }

    public SextupleWebClient2(Sextuple_view sextupleView,
                       Map map) {
        this.sextupleView = sextupleView;
        this.blockedUrls = map;
    }

    // When a locked host is set, pages whose host is not that site or a subdomain of it are stopped.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag lets the following onPageFinished record this page.
        this.sextupleView.historySaved4 = false;
        if (this.sextupleView.lockedHost4 != null) {
            if (WebUtils.isOnSite(url, this.sextupleView.lockedHost4)) {
            } else {
                Toast.makeText(this.sextupleView, R.string.block_site, Toast.LENGTH_SHORT).show();
                // The page is stopped after the toast; a URL on the locked host falls through with
                // no action.
                view.stopLoading();
            }
        }
    }

    // Image requests are answered with the chosen filter image, or the bundled default one.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        // Non-image requests go through the base method to the String overload, where ad blocking
        // runs. Image requests never reach it.
        if (WebUtils.isImagePath(url)) {
            // Read anew per image request, so a changed choice applies at once.
            String imageuri = this.sextupleView.urlPrefs.getString("imageuri", null);
            if (imageuri == null) {
                this.sextupleView.filterImageUri = null;
            } else {
                this.sextupleView.filterImageUri = Uri.parse(imageuri);
            }
            InputStream is;
            if (this.sextupleView.filterImageUri == null) {
                is = this.sextupleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // When the file cannot be opened, null is returned and WebView loads the page's
                // own image.
                response = null;
                try {
                    is = this.sextupleView.getContentResolver().openInputStream(this.sextupleView.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    /**
     * WebView calls this off the UI thread, so the count update is locked on sextupleView. With
     * blocking off, null lets WebView fetch the URL normally.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (sextupleView.adBlock4) {
            boolean blocked;
            // For example, a URL first judged true is stored, and each later request for it
            // returns the empty response and adds one to the count.
            if (!blockedUrls.containsKey(url)) {
                blocked = AdFilter.isAd(url);
                blockedUrls.put(url, blocked);
            } else {
                blocked = (Boolean) blockedUrls.get(url);
            }
            if (blocked) {
                synchronized (sextupleView) {
                    sextupleView.blockedAdCount++;
                }
            }
            return blocked ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
