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

import app.util.WebUtils;
import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

/**
 * Client for the ten-row layout. Each load writes one history row, a notice appears for sites
 * outside lockedHostSlot8, and ad requests are blocked when adBlockEnabled8 is set.
 */
public class DecupleWebViewClient5 extends WebViewClient {
    // 10行パターンの
    // WebViewClient
    // History読み書き、広告ブロック
    public final Decuple_view browser;
    public final HistoryDateProvider clock;
    /**
     * Maps a requested URL to its Boolean ad verdict, so AdFilter.isAd runs at most once per
     * distinct URL for as long as the map keeps the entry.
     */
    public final Map blockCache;

    public DecupleWebViewClient5(Decuple_view decuple_view, HistoryDateProvider historyDateProvider,Map blockCache) {
        super();
        this.browser = decuple_view;
        this.clock = historyDateProvider;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // 履歴追加 制限時追加しない
        if (!browser.pageLoaded8 && !browser.privateMode && !browser.restrictMode) {
            // ロード完了時 (無駄にURLを追加しない）
            try {
                // A new helper and connection are opened for each recorded page. The title is
                // quoted into the statement text, while the URL goes in as the bind argument.
                BrowserDatabaseHelper hdh = new BrowserDatabaseHelper(browser);
                // 書き込み可能なデータベースオブジェクトを作成
                SQLiteDatabase sdb = hdh.getWritableDatabase();
                try {
                // アップデート
                String title = webView.getTitle();
                // 特殊文字の対策
                title = DatabaseUtils.sqlEscapeString(String.valueOf(title));
                // URLはバインド引数で渡す
                sdb.execSQL("insert into history(time,title,url,day) values('" + clock.formatTime() + "'," + title + ",?,'" + clock.formatDate() + "')", new Object[]{url});
                } finally {
                    sdb.close();
                }
            } catch (SQLException e) {
                // 履歴の保存に失敗しても続行する
            }
            // This is set outside the try, so a failed insert still counts as recorded and is not
            // retried for this load.
            browser.pageLoaded8 = true;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Cleared on every start so that the next onPageFinished may write one history row.
        browser.pageLoaded8 = false;
        // 訪問制限がかかっていたら
        String lockedHost = browser.lockedHostSlot8;
        if (lockedHost != null) {
            // A URL passes when its host is lockedHost or a subdomain of it. A blocked site gets
            // a notice and its load is stopped.
            if (WebUtils.isOnSite(url, lockedHost)) {
                // 訪問許可
            }
            // 訪問禁止
            else {
                WebUtils.showMessage(browser, R.string.block_site, Toast.LENGTH_SHORT, webView);
            }
        }
    }


    // 広告ブロックメソッド
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String resource) {
        // フラグがtrueなら
        if (browser.adBlockEnabled8) {
            boolean isAd;
            // キャッシュにない場合
            if (!blockCache.containsKey(resource))
            {
                // The verdict is cached whether it is true or false.
                isAd = AdFilter.isAd(resource);
                blockCache.put(resource, isAd);
            }
            // キャッシュにある場合
            else
            {
                // Only Boolean values are put into the map above, so the cast and unboxing hold.
                isAd = (Boolean) blockCache.get(resource);
            }
            // 広告ならカウントする
            if (isAd) { synchronized (browser) { browser.adCount++; } }
            // 広告ならブロック、そうでなければ通常処理
            return (isAd) ? AdFilter.emptyResponse()
                    : super.shouldInterceptRequest(webView, resource);
        }
        // With blocking off, null lets the WebView load the resource itself.
        return null;
    }


}
