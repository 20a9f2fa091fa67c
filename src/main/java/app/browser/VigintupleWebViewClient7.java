/*
 * Serves a Vigintuple_view WebView: it writes one history row per finished load, warns when a page
 * starts outside lockedHost19, and answers URL requests from an ad cache while adBlock19 is on.
 * onPageStarted clears historySaved19 and onPageFinished sets it, which pairs each load with at
 * most one insert. Time and day strings come from the injected HistoryDateProvider.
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

import app.util.WebUtils;
import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.util.Map;

public class VigintupleWebViewClient7 extends WebViewClient {
    // 20行パターンの
    // WebViewClient
    // History読み書き、広告ブロック
    public final Vigintuple_view browser;
    public final HistoryDateProvider clock;
    /**
     * Caches the ad verdict per URL string, so AdFilter.isAd is called only on a URL's first
     * request.
     */
    public final Map blockCache;


    public VigintupleWebViewClient7(Vigintuple_view vigintuple_view, HistoryDateProvider clock, Map blockCache) {
        super();
        this.browser = vigintuple_view;
        this.clock = clock;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

        super.onPageFinished(webView, url);
        // 履歴追加 制限時追加しない
        if (!this.browser.historySaved19 && !this.browser.privateMode && !this.browser.restrictMode) {
            // ロード完了時 (無駄にURLを追加しない）
            SQLiteDatabase writableDatabase = null;
            // A SQLException from opening or inserting is swallowed, and finally closes the
            // database only if it was opened.
            try {
                BrowserDatabaseHelper historyDatabaseHelper = new BrowserDatabaseHelper(this.browser);
                writableDatabase = historyDatabaseHelper.getWritableDatabase();
                String title = webView.getTitle();
                String sqlEscapeString = DatabaseUtils.sqlEscapeString(String.valueOf(title));
                // sqlEscapeString has already quoted the title before it is spliced in, and the
                // URL is bound through ? so its characters need no escaping.
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + clock.formatTime() + "'," + sqlEscapeString + ",?,'" + clock.formatDate() + "')", new Object[]{url});
            } catch (SQLException e) {
                // 履歴の保存に失敗しても続行する
            } finally {
                if (writableDatabase != null) {
                    writableDatabase.close();
                }
            }
            // Set even when the insert failed, so there is no retry for this load.
            this.browser.historySaved19 = true;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Cleared at each page start so the matching onPageFinished can insert one row.
        this.browser.historySaved19 = false;
        // 訪問制限がかかっていたら
        String lockedHost = this.browser.lockedHost19;
        if (lockedHost != null) {
            // A host check: the URL passes if its host is lockedHost19 or one of its subdomains. A
            // disallowed site gets a notice and its load is stopped.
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
        if (this.browser.adBlock19) {
            // Requests arrive on WebView background threads. The verdict is computed once per URL
            // and then read back from blockCache.
            boolean isAd;
            // キャッシュにない場合
            if (!this.blockCache.containsKey(resource))
            {
                isAd = AdFilter.isAd(resource);
                this.blockCache.put(resource, isAd);
            }
            // キャッシュにある場合
            else
            {
                // The count increment below locks on browser because request callbacks can run on
                // more than one thread at once.
                isAd = (Boolean) this.blockCache.get(resource);
            }
            // 広告ならカウントする
            if (isAd) { synchronized (this.browser) { this.browser.blockedAdCount++; } }
            // 広告ならブロック、そうでなければ通常処理
            return (isAd) ? AdFilter.emptyResponse()
                    : super.shouldInterceptRequest(webView, resource);
        }
        // With ad blocking off, null tells the WebView to load the resource itself.
        return null;
    }


}
