package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.util.Map;

import app.util.WebUtils;

/**
 * Page client for Vigintuple_view. It records history, warns on sites outside lockedHost12 and
 * blocks ads.
 */
@SuppressWarnings("deprecation")
public class MainWebViewClient extends WebViewClient {
    public final Vigintuple_view browserView;
    public final HistoryDateProvider timestamps;

    public final Map cache;

    public MainWebViewClient(Vigintuple_view browserView, HistoryDateProvider timestamps, Map cache){
        this.browserView = browserView;
        this.timestamps = timestamps;
        this.cache = cache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // History is written at most once per load. onPageStarted clears historySaved12, and it is
        // set again even when the insert throws, so repeated finish callbacks add no duplicate
        // rows.
        if(!browserView.historySaved12 && !browserView.privateMode && !browserView.historyDisabled){
            SQLiteDatabase database = null;
            try{
                BrowserDatabaseHelper helper = new BrowserDatabaseHelper(browserView);
                database = helper.getWritableDatabase();
                // sqlEscapeString returns the title already quoted, so it is spliced in bare. The
                // URL goes in as the bound ? argument.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                database.execSQL("insert into history(time,title,url,day)" +
                        " values('" + timestamps.formatTime() + "'," + title + ",?," +
                        "'" + timestamps.formatDate() + "')", new Object[]{url});
            }catch(SQLException e){
                // 履歴を保存できなくても表示は続ける
            }finally{
                if(database != null) database.close();
            }
            browserView.historySaved12 = true;
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
        browserView.historySaved12 = false;
        final String check = browserView.lockedHost12;
        if(check != null){
            // The URL's host must be lockedHost12 or a subdomain of it. A null lockedHost12 means
            // no restriction, and a mismatch shows a message and stops the load.
            if(!WebUtils.isOnSite(url, check)) {
                WebUtils.showMessage(browserView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }

    }

    /** 広告ブロッカー.
     * 有効なら、広告URLの場合はAdBlockerのレスポンスを返し、それ以外はスーパーを実行する.
     * 無効ならnullを返す.
     *  */
    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if(browserView.adBlock12){
            boolean block;
            // AdFilter.isAd runs once per URL, and later requests read the stored Boolean. With
            // blocking off, returning null lets the WebView load the request itself.
            if(!cache.containsKey(url)){
                block = AdFilter.isAd(url);
                cache.put(url, block);
            }else block = (Boolean)cache.get(url);
            // Every blocked request is counted, cached hits included.
            if(block) { synchronized (browserView) { browserView.blockedAdCount++; } }
            return block ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        else return null;
    }
}
