/*
 * Drives a Vigintuple_view pane using historySaved1, lockedHost1 and adBlock1. onPageStarted
 * clears historySaved1 and checks the locked host, and onPageFinished writes one history row with
 * the injected HistoryDateProvider. There is no WebResourceRequest overload here, so the default
 * one forwards every request, images included, to the String overload. That overload answers ad
 * URLs with AdFilter's empty response and counts them in blockedAdCount.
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
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.util.Map;

import app.util.WebUtils;

@SuppressWarnings("deprecation")
public class VigintupleWebClient2 extends WebViewClient {

    public final Vigintuple_view browser;
    /**
     * Injected by the caller, so one formatter can be shared between clients.
     */
    public final HistoryDateProvider timeStamper;
    public final Map<String,Boolean> blockCache;

    public VigintupleWebClient2(Vigintuple_view browser, HistoryDateProvider timeStamper, Map<String,Boolean> blockCache) {
        this.browser = browser;
        this.timeStamper = timeStamper;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Each load is recorded once. onPageStarted clears historySaved1, and private mode or
        // history-off skip the insert.
        if (!browser.historySaved1 && !browser.privateMode && !browser.historyOff) {
            try{
                // If opening fails, there is no handle to close and the SQLException is swallowed
                // below.
                SQLiteDatabase db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                try {
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                db.execSQL("insert into history(time,title,url,day) values('"+timeStamper.formatTime()+"',"+title+",?,'"+timeStamper.formatDate()+"')", new Object[]{url});
                } finally { db.close(); }
            } catch (SQLException ignored){}
            // Set even after a failed insert, so one load is never written twice.
            browser.historySaved1 = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browser.historySaved1 = false;
        // Runs on each start, reading lockedHost1 fresh every time.
        setNgSite(view, url);
    }

    private void setNgSite(WebView view, String url) {
        String lockedHost = browser.lockedHost1;
        // A null lockedHost1 allows everything. Otherwise URLs whose host is not that site or one
        // of its subdomains are stopped with a message.
        if (lockedHost !=null) {
            if (!WebUtils.isOnSite(url, lockedHost)) {
                // The view is passed to WebUtils.showMessage; this method itself never stops the
                // load.
                WebUtils.showMessage(browser, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse res = null;
        boolean ad;

        if (browser.adBlock1) {
            // Results are memoized per exact URL, and blockedAdCount rises on cache hits too. With
            // adBlock1 off, null lets WebView load normally.
            Boolean cachedVerdict = blockCache.get(url);
            if (cachedVerdict == null) {
                ad = AdFilter.isAd(url);
                blockCache.put(url, ad);
            } else {
                ad = cachedVerdict;
            }

            if (ad) {
                synchronized (browser) {
                    // Called off the UI thread, so the increment holds the pane's lock.
                    browser.blockedAdCount += 1;
                }
                res = AdFilter.emptyResponse();
            } else {
                // Non-ad URLs get the default response, so WebView fetches them normally.
                res = super.shouldInterceptRequest(view, url);
            }
        }

        return res;
    }

}
