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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

import app.util.WebUtils;

/**
 * Same flow as MainWebViewClient, but the state lives on Decuple_view and the warning goes through
 * showMessage.
 */
@SuppressWarnings("deprecation")
public class DecupleWebViewClient4 extends WebViewClient {
    public final Decuple_view decupleView;
    public final HistoryDateProvider timestamps;

    public final Map cache;

    public DecupleWebViewClient4(Decuple_view decupleView, HistoryDateProvider timestamps, Map cache){
        this.decupleView = decupleView;
        this.timestamps = timestamps;
        this.cache = cache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // One history row is saved per load. pageLoaded2 is cleared in onPageStarted and set even
        // after a failed insert, so a failure is not retried for that page.
        if(!decupleView.pageLoaded2 && !decupleView.privateMode && !decupleView.historyDisabled){
            try{
                BrowserDatabaseHelper helper = new BrowserDatabaseHelper(decupleView);
                SQLiteDatabase database = helper.getWritableDatabase();
                try{
                // The escaped title carries its own quotes, and only the URL is a bound argument.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                database.execSQL("insert into history(time,title,url,day)" +
                        " values('" + timestamps.formatTime() + "'," + title + ",?," +
                        "'" + timestamps.formatDate() + "')", new Object[]{url});
                }finally{
                    database.close();
                }
            }catch(SQLException e){
                // 履歴を保存できなくても表示は続ける
            }
            decupleView.pageLoaded2 = true;
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
        decupleView.pageLoaded2 = false;
        final String lockedHost = decupleView.lockedHostSlot2;
        if(lockedHost != null){
            // A null lockedHost disables the check. Otherwise any URL whose host is not it or a
            // subdomain of it shows block_site and stops the load.
            if(!WebUtils.isOnSite(url, lockedHost)) {
                WebUtils.showMessage(decupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }

    }

    /** 広告ブロッカー.
     * 有効なら、広告URLの場合はAdBlockerのレスポンスを返し、それ以外はスーパーを実行する.
     * 無効ならnullを返す.
     *  */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if(decupleView.adBlockEnabled2){
            boolean block;
            // The cache holds one Boolean per URL, so AdFilter.isAd runs once per URL. With
            // blocking off, null lets the WebView load normally.
            if(!cache.containsKey(url)){
                block = AdFilter.isAd(url);
                cache.put(url, block);
            }else block = (Boolean)cache.get(url);
            // Cached hits are counted as well.
            if(block) { synchronized (decupleView) { decupleView.adCount++; } }
            return block ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        else return null;
    }
}
