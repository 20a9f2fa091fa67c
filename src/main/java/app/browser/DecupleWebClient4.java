/*
 * Hooks one WebView of Decuple_view into history logging, site locking, ad blocking and image
 * replacement. onPageStarted clears pageLoaded4, so the next onPageFinished writes a single
 * history row unless private mode or paused history is on. The request-based
 * shouldInterceptRequest swaps image URLs for a filter picture and hands every other request to
 * the base class. The base class forwards those to the URL-based overload, which answers ad URLs
 * with an empty response. Flags and counters live on the Decuple_view, and ad verdicts live in the
 * map the caller passes in.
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

import app.util.WebUtils;

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class DecupleWebClient4 extends WebViewClient {

    public final Decuple_view decupleView;
    /**
     * Maps each exact URL string to its AdFilter verdict; this class only reads and adds entries,
     * so a URL is classified once while its entry stays in the map.
     */
    public final Map blockCache;

    public DecupleWebClient4(Decuple_view decuple_view, Map blockCache) {
        this.decupleView = decuple_view;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Fails at once with NullPointerException if the client was built without a view.
        Objects.requireNonNull(this.decupleView);
        // Clearing the flag re-arms onPageFinished, so each new load gets at most one history row.
        this.decupleView.pageLoaded4 = false;
        String lockedHost = this.decupleView.lockedHostSlot4;
        // Pages outside the locked site are stopped.
        if (lockedHost != null) {
            // The URL's host must be the locked site or a subdomain of it. A null lockedHost turns
            // the lock off.
            if (!WebUtils.isOnSite(url, lockedHost)) {
                Objects.requireNonNull(this.decupleView);
                // The load, together with the block_site message, is handed to
                // WebUtils.showMessage, and the method returns without further work.
                WebUtils.showMessage(this.decupleView, R.string.block_site, Toast.LENGTH_SHORT, webView);
                return;
            }
            Objects.requireNonNull(this.decupleView);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // All three must be false: this load is not yet recorded, private mode is off and history
        // is not paused.
        if (!this.decupleView.pageLoaded4 && !this.decupleView.privateMode && !this.decupleView.historyPaused) {
            try {
                // A fresh helper and database are opened for each recorded page, and the inner
                // finally closes the database even when the insert throws.
                SQLiteDatabase writableDatabase = new BrowserDatabaseHelper(this.decupleView).getWritableDatabase();
                try {
                // sqlEscapeString wraps the title in quotes and doubles inner ones, so It's
                // becomes 'It''s'; a null title is stored as the text null through String.valueOf.
                String escapedTitle = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                // Time is formatted as HH:mm (for example 09:07) and the day as yyyy/MM/dd from
                // the device clock; the URL goes in as the bound ? argument rather than being
                // spliced into the SQL.
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + escapedTitle + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
                } finally {
                    writableDatabase.close();
                }
            } catch (SQLException e) {
            }
            // Set even when the insert failed and its SQLException was dropped, so a failed write
            // is not retried for this load.
            this.decupleView.pageLoaded4 = true;
        }
    }

    /**
     * Runs on a WebView worker thread, not the UI thread; returning null lets WebView load the
     * resource normally, which is what happens whenever adBlockEnabled4 is off.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Boolean blocked;
        if (this.decupleView.adBlockEnabled4) {
            if (this.blockCache.containsKey(url)) {
                // Stored values always come from Boolean.valueOf, so this is never null when
                // unboxed below.
                blocked = (Boolean) this.blockCache.get(url);
            } else {
                Boolean result = Boolean.valueOf(AdFilter.isAd(url));
                this.blockCache.put(url, result);
                blocked = result;
            }
            if (blocked.booleanValue()) {
                // The lock on the view makes the increment one step with respect to any other code
                // that locks on the same view.
                synchronized (this.decupleView) {
                    this.decupleView.adCount++;
                }
            }
            // Non-ads fall through to the base class, whose default answer is null.
            return blocked.booleanValue() ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
        }
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        // A request is an image when its URL path ends in an image extension. Matched requests
        // bypass ad blocking and adCount.
        String url = WebUtils.getRequestUrl(webResourceRequest);
        // Image requests are answered with the chosen filter image or the bundled default.
        if (WebUtils.isImagePath(url)) {
            // The preference is re-read on every image request, so a newly chosen image takes
            // effect without rebuilding the client; the parsed value also overwrites the view's
            // filterImageUri.
            String uriString = this.decupleView.urlPrefs.getString("imageuri", null);
            this.decupleView.filterImageUri = uriString == null ? null : Uri.parse(uriString);
            if (this.decupleView.filterImageUri == null) {
                // With no chosen image, the bundled raw resource is served and declared as
                // image/png.
                webResourceResponse = new WebResourceResponse("image/png", "UTF-8", this.decupleView.getResources().openRawResource(R.raw.defaultfilter));
            } else {
                // If the chosen URI can't be opened, the response stays null and WebView loads the
                // page's own image.
                webResourceResponse = null;
                try {
                    webResourceResponse = new WebResourceResponse("image/png", "UTF-8", this.decupleView.getContentResolver().openInputStream(this.decupleView.filterImageUri));
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            // The base implementation passes the URL on to the String overload above, so non-image
            // requests still go through ad blocking.
            webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
        }
        return webResourceResponse;
    }
}
