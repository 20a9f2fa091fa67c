/*
 * Attaches to a page of the triple screen to write history, stop pages off an allowed host,
 * replace images and block ads. onPageStarted clears historySaved and onPageFinished sets it after
 * one insert attempt, so each load writes at most one row unless private mode or history-off is
 * set. History time and day text come from this client's own HistoryDateProvider. Image requests
 * read the filter image from preferences, and other requests reach the String overload, which uses
 * the shared blockedUrls cache.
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
import com.velronex.ryom.multibrowser.Triple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import app.util.WebUtils;

public class TripleViewWebClient extends WebViewClient {
    /**
     * URL to Boolean ad verdict cache, passed in by the constructor.
     */
    public final Map blockedUrls;
    public final Triple_view tripleView;
    /**
     * Created per client, unlike the clients that receive a provider from their caller.
     */
    public final HistoryDateProvider timeHelper = new HistoryDateProvider();

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.tripleView.historySaved && !this.tripleView.privateMode && !this.tripleView.historyDisabled) {
            // Null until opened, so the finally block only closes an obtained database.
            SQLiteDatabase readwrite_database = null;
            try {
                readwrite_database = new BrowserDatabaseHelper(this.tripleView).getWritableDatabase();
                // sqlEscapeString wraps title and URL in quotes and doubles inner quotes; a null
                // title is stored as the text "null".
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                readwrite_database.execSQL("insert into history(time,title,url,day) values('" + timeHelper.formatTime() + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + timeHelper.formatDate() + "')");
            } catch (SQLException e) {
            } finally {
                if (readwrite_database != null) readwrite_database.close();
            }
            // Set even when the insert threw, so a failed write is not retried for this load.
            this.tripleView.historySaved = true;
        }
    }

    public TripleViewWebClient(Triple_view triple_view, Map map) {
        this.tripleView = triple_view;
        this.blockedUrls = map;
    }

    // Image requests are answered with the chosen filter image, or the bundled default one.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        // Other requests go to the base method, which forwards to the String overload below, where
        // ad blocking runs.
        if (WebUtils.isImagePath(url)) {
            // Read again on each image request, so a new choice applies without a new client.
            String imageuri = this.tripleView.preferences.getString("imageuri", null);
            if (imageuri == null) {
                this.tripleView.imageUri = null;
            } else {
                this.tripleView.imageUri = Uri.parse(imageuri);
            }
            InputStream is;
            if (this.tripleView.imageUri == null) {
                is = this.tripleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // If the stream cannot be opened, null is returned and WebView loads the real
                // image.
                response = null;
                try {
                    is = this.tripleView.getContentResolver().openInputStream(this.tripleView.imageUri);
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
     * Runs on a WebView background thread, hence the lock on tripleView around blockedCount. With
     * blocking off, null lets WebView load the URL normally.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (tripleView.adBlockEnabled) {
            boolean blocked;
            // Only the first request for a URL asks AdFilter.isAd; later requests reuse the stored
            // Boolean.
            if (!blockedUrls.containsKey(url)) {
                blocked = AdFilter.isAd(url);
                blockedUrls.put(url, blocked);
            } else {
                blocked = (Boolean) blockedUrls.get(url);
            }
            if (blocked) { synchronized (tripleView) { tripleView.blockedCount++; } }
            return blocked ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }

    // When an allowed site is set, pages off that site and its subdomains are stopped.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag allows the coming onPageFinished to write one row.
        tripleView.historySaved = false;
        if (tripleView.allowedUrl != null) {
            if (WebUtils.isOnSite(url, tripleView.allowedUrl)) {
            } else {
                Toast.makeText(tripleView, R.string.block_site, Toast.LENGTH_SHORT).show();
                // The off-site load is stopped after the toast; a URL on the allowed host passes
                // untouched.
                view.stopLoading();
            }
        }
    }
}
