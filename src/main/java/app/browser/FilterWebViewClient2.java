/*
 * Acts as the WebView client for a Vigintuple_view. It writes one history row per page load, warns
 * when a page leaves lockedHost7, replaces image responses with a chosen picture and blocks ads.
 * onPageStarted clears historySaved7 and onPageFinished sets it again, so the pair must run in
 * that order for each load. The WebResourceRequest overload answers image requests itself and
 * hands every other request to the String overload. That overload looks up the ad decision in the
 * cache map given to the constructor and counts each blocked hit on the view under the view's
 * lock.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

@SuppressWarnings("deprecation")
public class FilterWebViewClient2 extends WebViewClient {
    public final Vigintuple_view browserView;

    public final Map cache;

    public FilterWebViewClient2(Vigintuple_view browserView, Map cache){
        this.browserView = browserView;
        this.cache = cache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Same once-per-load rule as the other clients, tracked in historySaved7.
        if(!browserView.historySaved7 && !browserView.privateMode && !browserView.historyDisabled){
            try{
                BrowserDatabaseHelper helper = new BrowserDatabaseHelper(browserView);
                SQLiteDatabase database = helper.getWritableDatabase();
                try{
                // String.valueOf turns a null page title into the text "null", so a page without a
                // title is stored with that title. sqlEscapeString wraps the title in quotes and
                // doubles any inner quotes before it is inlined.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Both formatters use the default locale and two-digit fields, such as hour and
                // minute for time. The URL is bound through the ? argument rather than inlined.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
                database.execSQL("insert into history(time,title,url,day)" +
                        " values('" + format.format(new Date(System.currentTimeMillis())) + "'," + title + ",?," +
                        "'" + format2.format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
                }finally{
                    database.close();
                }
            }catch(SQLException e){
                // 履歴を保存できなくても表示は続ける
            }
            // This is set even when the insert threw, so a failed write is not retried for the
            // same load.
            browserView.historySaved7 = true;
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
        browserView.historySaved7 = false;
        final String check = browserView.lockedHost7;
        if(check != null){
            if(!WebUtils.isOnSite(url, check)) {
                WebUtils.showMessage(browserView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }

    }

    /** 画像フィルター.
     * 画像のリクエストなら、設定された画像(未設定ならデフォルトの画像)をセットしたWebResourceResponseを返す.
     *  */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // On newer API levels the WebView calls this overload. The super call at the end falls
        // through to the String overload below, so only non-image URLs reach the ad blocker. A
        // URL whose path ends in an image extension matches, and every match is answered as
        // image/png.
        String url = WebUtils.getRequestUrl(request);

        //画像の拡張子以外ならスーパーを実行
        if(WebUtils.isImagePath(url)){
            //未設定なら代理noimageを使う
            String image = browserView.prefs.getString("imageuri",null);
            // The "imageuri" preference is read again on every image request. A new setting
            // therefore applies to the next image without recreating the client, and the parsed
            // Uri is stored on the view.
            if(image == null) browserView.filterImageUri = null;
            else browserView.filterImageUri = Uri.parse(image);
            if(browserView.filterImageUri == null){
                // With no preference set, the bundled raw resource defaultfilter is served for
                // every image.
                InputStream inputStream = browserView.getResources().openRawResource(R.raw.defaultfilter);
                return new WebResourceResponse("image/png","UTF-8",inputStream);
            }
            else{
                WebResourceResponse resource = null;
                try{
                    InputStream inputStream = browserView.getContentResolver().openInputStream(browserView.filterImageUri);
                    resource = new WebResourceResponse("image/png","UTF-8",inputStream);
                }catch(FileNotFoundException e){}
                // If the stored Uri cannot be opened, resource stays null. Returning null lets the
                // WebView fetch the original image itself.
                return resource;
            }
        }
        else return super.shouldInterceptRequest(view, request);
    }

    /** 広告ブロッカー.
     * 有効なら、広告URLの場合はAdBlockerのレスポンスを返し、それ以外はスーパーを実行する.
     * 無効ならnullを返す.
     *  */
    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This is gated by adBlock7, but hits still add to the shared blockedAdCount.
        if(browserView.adBlock7){
            boolean block;
            if(!cache.containsKey(url)){
                block = AdFilter.isAd(url);
                cache.put(url, block);
            }else block = (Boolean)cache.get(url);
            // The increment runs under the view's monitor because WebView calls
            // shouldInterceptRequest on a thread other than the UI thread.
            if(block) { synchronized (browserView) { browserView.blockedAdCount++; } }
            return block ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        else return null;
    }
}
