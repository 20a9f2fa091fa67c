/*
 * Drives another pane of a Vigintuple_view using its own fields ending in 11. It writes one
 * history row per page load, with time and day from dataSource. It also checks the locked host at
 * load start and blocks ads with cached verdicts. It has no image replacement, so requests reach
 * the String overload through the base class.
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

public class VigintupleFilterWebClient extends WebViewClient {
    public final Vigintuple_view tab;
    public final HistoryDateProvider dataSource;
    /**
     * A map from URL to Boolean ad verdict, supplied by the caller and possibly shared with other
     * clients. Nothing here ever clears it.
     */
    public final Map resultCache;

    public VigintupleFilterWebClient(final Vigintuple_view vigintupleView, final HistoryDateProvider dataSource, final Map resultCache) {
        super();
        tab = vigintupleView;
        this.dataSource = dataSource;
        this.resultCache = resultCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageStarted clears historySaved11, so repeated finish callbacks for one load write at
        // most one row. Private mode and paused history skip the write entirely.
        if (tab.historySaved11 || tab.privateMode || tab.historyPaused) return;
        SQLiteDatabase database = null;
        try {
            BrowserDatabaseHelper helper = new BrowserDatabaseHelper(tab);
            database = helper.getWritableDatabase();
            String title = view.getTitle();
            String insert_title = DatabaseUtils.sqlEscapeString(String.valueOf(title));
            String insert_url = DatabaseUtils.sqlEscapeString(String.valueOf(url));
            database.execSQL("insert into history(time,title,url,day)" +
                    " values('" + dataSource.formatTime() + "'," + insert_title + "," + insert_url + ",'" + dataSource.formatDate() + "')");
        } catch (SQLException ignored) {
        } finally {
            // Closes only when getWritableDatabase succeeded. Errors from either step are ignored,
            // and the saved flag below is still set.
            if (database != null) {
                database.close();
            }
        }
        tab.historySaved11 = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        tab.historySaved11 = false;
        String allowedSite = tab.lockedHost11;
        // A null lockedHost11 disables the check. Otherwise the URL's host must be that site or
        // one of its subdomains.
        if (allowedSite != null) {
            if (!WebUtils.isOnSite(url, allowedSite)) {
                WebUtils.showMessage(tab, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (tab.adBlock11) {
            boolean ad;
            if(!resultCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                resultCache.put(url, ad);
            } else {
                // A cached Boolean is unboxed here, so once a URL has been seen, later lookups
                // skip AdFilter.
                ad = (boolean)resultCache.get(url);
            }
            if(ad){
                synchronized (tab) {
                    tab.blockedAdCount++;
                }
            }
            // Ads get AdFilter's empty response. Other URLs go to the base client, which returns
            // null and lets the WebView load them.
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
