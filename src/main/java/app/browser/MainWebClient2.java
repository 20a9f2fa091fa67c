/*
 * Attaches to the main activity's page to write history, stop pages off an allowed host, replace
 * images and block ads. onPageStarted clears historySaved and onPageFinished sets it after one
 * insert attempt, so a load writes at most one row unless private mode or history-off is set.
 * Image URLs get the filter image from preferences. Other requests go to the String overload,
 * which uses the shared blockedUrls cache and counts blocks on mainActivity.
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

import com.velronex.ryom.multibrowser.MainActivity;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

public class MainWebClient2 extends WebViewClient {
    /**
     * URL to Boolean ad verdict cache, passed in by the constructor and filled by the String
     * overload.
     */
    public final Map blockedUrls;
    public final MainActivity mainActivity;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.mainActivity.historySaved && !this.mainActivity.privateMode && !this.mainActivity.historyDisabled) {
            // Kept null until opened so the finally block closes only a database that was
            // obtained.
            SQLiteDatabase readwrite_database = null;
            try {
                readwrite_database = new BrowserDatabaseHelper(this.mainActivity).getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Time is written as HH:mm and day as yyyy/MM/dd. sqlEscapeString quotes title and
                // URL, so a null title becomes the text "null".
                readwrite_database.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
            } catch (SQLException e) {
            } finally {
                if (readwrite_database != null) readwrite_database.close();
            }
            // Set even when the insert failed, so this load is not retried.
            this.mainActivity.historySaved = true;
        }
    }

    public MainWebClient2(MainActivity mainActivity, Map map) {
        this.mainActivity = mainActivity;
        this.blockedUrls = map;
    }

    // Image requests are answered with the chosen filter image, or the bundled default one.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        // Other requests go through the base method to the String overload below, so image
        // requests skip ad blocking.
        if (WebUtils.isImagePath(url)) {
            // Read afresh on each image request, so a newly chosen image takes effect at once.
            String imageuri = this.mainActivity.preferences.getString("imageuri", null);
            if (imageuri == null) {
                this.mainActivity.filterImageUri = null;
            } else {
                this.mainActivity.filterImageUri = Uri.parse(imageuri);
            }
            InputStream is;
            if (this.mainActivity.filterImageUri == null) {
                is = this.mainActivity.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // If openInputStream fails, the response stays null and WebView loads the real
                // image.
                response = null;
                try {
                    is = this.mainActivity.getContentResolver().openInputStream(this.mainActivity.filterImageUri);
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
     * Called on a WebView background thread, so the counter update is locked on mainActivity. With
     * blocking off, null lets WebView load the URL normally.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (mainActivity.adBlockEnabled) {
            boolean blocked;
            // Only a URL's first request runs AdFilter.isAd; for example, a stored false sends
            // every repeat to the base method.
            if (!blockedUrls.containsKey(url)) {
                blocked = AdFilter.isAd(url);
                blockedUrls.put(url, blocked);
            } else {
                blocked = (Boolean) blockedUrls.get(url);
            }
            if (blocked) { synchronized (mainActivity) { mainActivity.blockedAdCount++; } }
            return blocked ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }

    // When an allowed site is set, pages off that site and its subdomains are stopped.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag allows the next onPageFinished to write one row.
        mainActivity.historySaved = false;
        if (mainActivity.allowedUrl != null) {
            if (WebUtils.isOnSite(url, mainActivity.allowedUrl)) {
            } else {
                Toast.makeText(mainActivity, R.string.block_site, Toast.LENGTH_SHORT).show();
                // The load is stopped after the toast, unlike a page on the allowed host, which
                // passes through untouched.
                view.stopLoading();
            }
        }
    }
}
