/*
 * Keeps history, a site lock and an ad filter for a Vigintuple_view WebView through the fields
 * historySaved7, lockedHost7 and adBlock7. onPageStarted clears historySaved7 and shows the
 * block_site message when the URL leaves lockedHost7. onPageFinished inserts one history row
 * stamped by the given HistoryDateProvider, then sets the flag. Requests look up AdFilter verdicts
 * in blockCache, and blocked ones return an empty response.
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

//Vigintuple_viewで用いるWebViewClientの記述
public class VigintupleWebClient6 extends WebViewClient {
    /**
     * URL to Boolean; each URL is tested by AdFilter.isAd once, then answered from here.
     */
    public final Map blockCache;
    public final HistoryDateProvider dateStamp;
    public final Vigintuple_view activity;

    public VigintupleWebClient6(Vigintuple_view activity, HistoryDateProvider dateStamp,Map blockCache) {
        this.activity=activity;
        this.dateStamp = dateStamp;
        this.blockCache=blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url){
        super.onPageFinished(view,url);
        // Records at most one row per load: historySaved7 is cleared in onPageStarted and set
        // below.
        if(!activity.historySaved7 && !activity.historyDisabled && !activity.privateMode){

            // Stays null if getWritableDatabase throws, which is why finally checks it before
            // closing.
            SQLiteDatabase db = null;
            try {
                BrowserDatabaseHelper hdbh = new BrowserDatabaseHelper(activity);
                db = hdbh.getWritableDatabase();
                //URL及びそのタイトル情報をhistoryテーブルに(履歴)記録
                String title=DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // E.g. a title It's Live becomes 'It''s Live' after sqlEscapeString, keeping the
                // quote inside the SQL literal.
                db.execSQL("insert into history(time,title,url,day) values('" + dateStamp.formatTime() + "'," + title +"," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + dateStamp.formatDate() + "')");
            } catch (SQLException e) {
                //記録に失敗しても何もしない
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            // Set after finally, so a failed insert is not tried again for this load.
            activity.historySaved7=true;
        }

    }



    @Override
    public void onPageStarted(WebView webView,String url,Bitmap bmp){
        activity.historySaved7=false;
        //指定サイト以外の読み込みを止める
        if(activity.lockedHost7!=null){
            // The URL's host must be lockedHost7 or one of its subdomains.
            if(!WebUtils.isOnSite(url, activity.lockedHost7)){
                WebUtils.showMessage(activity,R.string.block_site,Toast.LENGTH_SHORT,webView);
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if(activity.adBlock7){
            boolean isAdServer;
            if (!blockCache.containsKey(url)) {
                isAdServer = AdFilter.isAd(url);
                blockCache.put(url, isAdServer);
            } else {
                isAdServer = (Boolean) blockCache.get(url);
            }
            if(isAdServer) {
                // VigintupleImageWebClient increments the same activity field, and requests run on
                // background threads, so the lock keeps the count exact.
                synchronized (activity) {
                    activity.blockedAdCount++;
                }
                return AdFilter.emptyResponse();
            }else{
                return super.shouldInterceptRequest(view, url);
            }

        }
        // Null hands the request back to the WebView when ad blocking is off.
        return null;
    }


}
