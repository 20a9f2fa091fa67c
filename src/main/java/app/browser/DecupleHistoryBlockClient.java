/*
 * WebViewClient for a Decuple_view tab that records finished page loads in the history table,
 * shows the block-site message when a load leaves the tab's locked host, and answers ad requests
 * with AdFilter's empty response. The tab's pageLoaded7 flag links the two page callbacks:
 * onPageStarted clears it and onPageFinished sets it. Ad verdicts are kept per URL in a Map
 * supplied to the constructor, and each blocked request increments the tab's adCount.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

import app.util.WebUtils;

/**
 * タブの履歴の保存と広告のブロックをするクライアント.
 */
public class DecupleHistoryBlockClient extends WebViewClient {

    public final Decuple_view tab;
    public final Map blockCache;
    public final HistoryDateProvider historyRecorder;

    public DecupleHistoryBlockClient(final Decuple_view tab,
                                     final HistoryDateProvider historyRecorder,
                                     final Map cache) {
        super();
        this.tab = tab;
        this.historyRecorder = historyRecorder;
        this.blockCache = cache;
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // pageLoaded7 is cleared in onPageStarted, so each load writes at most one history row.
        if (!tab.pageLoaded7 && !tab.historyDisabled && !tab.privateMode) {
            try {
                // A new helper and connection are opened for each write and closed in finally,
                // even when execSQL throws.
                final SQLiteDatabase database = new BrowserDatabaseHelper(tab).getWritableDatabase();
                try {
                    final String title = webView.getTitle();
                    database.execSQL("insert into history(time,title,url,day) values(?,?,?,?)",
                            new Object[] {historyRecorder.formatTime(), title, url, historyRecorder.formatDate()});
                } finally {
                    database.close();
                }
            } catch (final SQLException e) {
                // 履歴の書き込みに失敗しても無視する
            }
            // Set even after a failed insert, so the same load does not retry the write.
            tab.pageLoaded7 = true;
        }
    }

    @Override
    public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        tab.pageLoaded7 = false;
        if (tab.lockedHostSlot7 != null) {
            if (!WebUtils.isOnSite(url, tab.lockedHostSlot7)) {
                // Any URL whose host is not lockedHostSlot7 or a subdomain of it is blocked. A null
                // value allows everything.
                WebUtils.showMessage(tab, R.string.block_site, Toast.LENGTH_SHORT, webView);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (tab.adBlockEnabled7) {
            final boolean ad;
            // Each distinct URL goes through AdFilter.isAd once, and later requests for it read
            // the stored Boolean.
            if (!blockCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                blockCache.put(url, ad);
            } else {
                ad = (boolean) blockCache.get(url);
            }
            if (ad) {
                // shouldInterceptRequest runs on background threads, so the counter increment is
                // guarded by the tab's monitor.
                synchronized (tab) {
                    ++tab.adCount;
                }
            }

            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        } else {
            // Returning null lets the WebView load the request normally.
            return null;
        }
    }
}
