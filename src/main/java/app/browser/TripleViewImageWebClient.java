/*
 * Drives the second WebView of Triple_view, using its Second-suffixed flags for history, site lock
 * and ad blocking. onPageStarted clears historySavedSecond and stops pages outside
 * lockedSiteSecond. The next onPageFinished records one history row unless private mode or paused
 * history is on. The request-based shouldInterceptRequest substitutes a filter picture for image
 * URLs and passes the rest through the base class to the URL-based overload. There, cached
 * AdFilter verdicts decide whether to return an empty response and bump the view's blockedCount.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.util.WebUtils;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Triple_view;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class TripleViewImageWebClient extends WebViewClient {

    public final Triple_view tripleView;
    /**
     * Caches AdFilter verdicts by exact URL string; this class only reads and adds entries.
     */
    public final Map blockCache;

    public TripleViewImageWebClient(Triple_view triple_view, Map map) {
        this.tripleView = triple_view;
        this.blockCache = map;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Throws NullPointerException immediately if the client has no view.
        Objects.requireNonNull(this.tripleView);
        // Clearing the flag lets the coming onPageFinished write one row for this load.
        this.tripleView.historySavedSecond = false;
        String lockedHost = this.tripleView.lockedSiteSecond;
        // Pages outside the locked site are stopped.
        if (lockedHost != null) {
            // A URL passes when its host is the locked site or a subdomain of it. A null
            // lockedSiteSecond turns the lock off.
            if (!WebUtils.isOnSite(url, lockedHost)) {
                Objects.requireNonNull(this.tripleView);
                Toast.makeText(this.tripleView, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Halts the off-site load right after the warning.
                webView.stopLoading();
                return;
            }
            Objects.requireNonNull(this.tripleView);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // All three flags must be false: not yet recorded, no private mode and history not paused.
        if (!this.tripleView.historySavedSecond && !this.tripleView.privateMode && !this.tripleView.historyPaused) {
            // Left null until opened, so the finally block closes only a real database.
            SQLiteDatabase writableDatabase = null;
            try {
                writableDatabase = new BrowserDatabaseHelper(this.tripleView).getWritableDatabase();
                // String.valueOf turns a missing title into the text null; sqlEscapeString quotes
                // it and doubles inner quotes.
                String escapedTitle = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                // Time is formatted as HH:mm and the day as yyyy/MM/dd from the device clock; the
                // URL is bound through ? instead of being concatenated.
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + escapedTitle + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
            } catch (SQLException e) {
            } finally {
                if (writableDatabase != null) writableDatabase.close();
            }
            // Set even if the insert threw, since the SQLException is dropped and the write is not
            // retried.
            this.tripleView.historySavedSecond = true;
        }
    }

    /**
     * Runs on a worker thread; null tells WebView to load normally, which always happens while
     * adBlockEnabledSecond is off.
     */
    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Boolean blocked;
        if (this.tripleView.adBlockEnabledSecond) {
            if (this.blockCache.containsKey(url)) {
                // Every stored value comes from Boolean.valueOf, so unboxing below never meets
                // null.
                blocked = (Boolean) this.blockCache.get(url);
            } else {
                Boolean result = Boolean.valueOf(AdFilter.isAd(url));
                this.blockCache.put(url, result);
                blocked = result;
            }
            if (blocked.booleanValue()) {
                // The lock on the view makes the counter update one step with respect to other
                // code that locks on tripleView.
                synchronized (this.tripleView) {
                    this.tripleView.blockedCount++;
                }
            }
            // Non-ads fall back to the base class default, which is null.
            return blocked.booleanValue() ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
        }
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        // Image detection below tests the extension of the URL's path. Matched requests bypass ad
        // blocking and blockedCount.
        String url = WebUtils.getRequestUrl(webResourceRequest);
        // Image requests are answered with the chosen filter image or the bundled default.
        if (WebUtils.isImagePath(url)) {
            // Re-read on every image request, so a new choice applies without a new client; the
            // parsed Uri is also written back to the view's filterImageUri.
            String imageUriString = this.tripleView.preferences.getString("imageuri", null);
            this.tripleView.filterImageUri = imageUriString == null ? null : Uri.parse(imageUriString);
            if (this.tripleView.filterImageUri == null) {
                // With no choice saved, the bundled raw image is served as image/png.
                webResourceResponse = new WebResourceResponse("image/png", "UTF-8", this.tripleView.getResources().openRawResource(R.raw.defaultfilter));
            } else {
                // Remains null if the chosen file can't be opened, which leaves WebView to fetch
                // the page's own image.
                webResourceResponse = null;
                try {
                    webResourceResponse = new WebResourceResponse("image/png", "UTF-8", this.tripleView.getContentResolver().openInputStream(this.tripleView.filterImageUri));
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            // The base implementation forwards the URL string to the overload above, so ad
            // blocking still applies.
            webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
        }
        return webResourceResponse;
    }
}
