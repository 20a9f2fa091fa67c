/*
 * WebViewClient for a Single_view that writes one history row per page load, stops navigation away
 * from the tab's allowed site, and serves ad requests an empty response. onPageStarted resets
 * tab.historySaved and onPageFinished sets it after the insert attempt, so repeated finish events
 * for one load add no extra rows. Ad verdicts are cached per URL in this client's own map.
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

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Single_view;

import java.util.HashMap;
import java.util.Map;

import app.util.WebUtils;

/**
 * 単体描画用. 履歴の保存と広告フィルタを行うクライアント.
 */
public class SingleTabWebViewClient extends WebViewClient {

    public final Single_view tab;

    /**
     * 広告判定結果のURLごとのキャッシュ.
     */
    public final Map<String, Boolean> blockCache = new HashMap<>();
    public final HistoryDateProvider historyRecorder;

    public SingleTabWebViewClient(final Single_view tab,
                                  final HistoryDateProvider historyRecorder) {
        super();
        this.tab = tab;
        this.historyRecorder = historyRecorder;
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // Nothing is written in private mode or while history is blocked, and the flag is then
        // left false.
        if (!tab.historySaved && !tab.privateMode && !tab.historyBlocked) {
            try {
                // Each write opens its own connection, which is closed in finally even if the
                // insert throws.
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
            // Set after a failed insert too, so the same load never retries.
            tab.historySaved = true;
        }
    }

    @Override
    public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        tab.historySaved = false;
        if (tab.allowedSite != null) {
            // Any URL whose host is not allowedSite or a subdomain of it is stopped with a toast. A
            // null allowedSite allows everything.
            if (!WebUtils.isOnSite(url, tab.allowedSite)) {
                Toast.makeText(tab, R.string.block_site, Toast.LENGTH_SHORT).show();
                // stopLoading halts the off-site navigation that has just begun.
                webView.stopLoading();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (tab.adBlockEnabled) {
            final boolean ad;
            // The map is a plain HashMap and this callback runs on background threads, so lookup
            // and insert happen under one lock, and two threads cannot both run isAd for the same
            // URL.
            synchronized (this.blockCache) {
                if (!blockCache.containsKey(url)) {
                    ad = AdFilter.isAd(url);
                    blockCache.put(url, ad);
                } else {
                    ad = blockCache.get(url);
                }
            }
            if (ad) {
                synchronized (tab) {
                    // Locked on the tab because several request threads can count at once.
                    ++tab.adCount;
                }
            }
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        } else {
            // Returning null hands the request back to the WebView's normal loading.
            return null;
        }

    }
}
