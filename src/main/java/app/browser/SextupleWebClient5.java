/*
 * WebView client for Sextuple_view that records one history row per page load and blocks ad hosts,
 * using the per-URL verdict cache passed in. onPageStarted resets historyRecorded and checks the
 * locked host; onPageFinished writes the row and sets the flag.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.util.Map;

import app.util.WebUtils;

/**
 * Same history and ad-blocking flow as DecupleWebClient7, but times come from HistoryDateProvider and
 * leaving limitUrl stops the load.
 */
public class SextupleWebClient5 extends WebViewClient {
    public final Sextuple_view view;
    /**
     * Supplies the formatted time and day strings for each history row.
     */
    public final HistoryDateProvider dates;
    public final Map urlCache;

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // onPageFinished can run more than once per load. historyRecorded limits the write to the
        // first call, and it is set even when the insert throws.
        if(!view.historyRecorded && !view.privateModeEnabled && !view.suppressHistory){
            try {
                BrowserDatabaseHelper helper = new BrowserDatabaseHelper(view);
                SQLiteDatabase db = helper.getWritableDatabase();
                // sqlEscapeString quotes each value and doubles inner single quotes so it can be
                // spliced into the statement; a null title or URL is stored as the text null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                String escapedUrl = DatabaseUtils.sqlEscapeString(String.valueOf(url));
                try {
                    db.execSQL("insert into history(time,title,url,day) values('" + dates.formatTime() + "'," + title + "," + escapedUrl + ",'" + dates.formatDate() + "')");
                } finally {
                    db.close();
                }
            } catch (SQLException e) {}
            view.historyRecorded = true;
        }
    }

    public SextupleWebClient5(Sextuple_view view, HistoryDateProvider dates, Map urlCache) {
        this.view = view;
        this.dates = dates;
        this.urlCache = urlCache;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        view.historyRecorded = false;
        // Null means no lock, so every URL loads.
        String limit = view.lockedHost5;
        if (limit != null) {
            if (!WebUtils.isOnSite(url, limit)) {
                Toast.makeText(view, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Pages off the locked site are stopped, not just announced.
                webView.stopLoading();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if(view.adBlock5){
            boolean isAd = false;
            // Verdicts are cached per full URL, so one host under different paths is looked up
            // once for each URL.
            if (!urlCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                urlCache.put(url, isAd);
            } else {
                isAd = (Boolean)urlCache.get(url);
            }

            if (isAd) {
                // Callbacks arrive on a background thread, so the count is updated under the
                // activity's lock.
                synchronized (view) {
                    view.blockedAdCount++;
                }
            }

            // Blocked URLs get an empty text/plain body; others get the platform default, so the
            // WebView fetches them.
            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);

        }else{

            // With ad blocking off, no request is intercepted.
            return null;
        }
    }
}
