/*
 * Handles page and request callbacks for a WebView in Sextuple_view, sharing state with the
 * activity through pageRecorded, lockedHost3, adBlock3 and blockedAdCount. Each load clears
 * pageRecorded in onPageStarted, where a URL outside lockedHost3 is stopped, and sets it in
 * onPageFinished after one history row is inserted. The insert is skipped when private mode is on
 * or history is suspended. Ad checks go through blockCache, which caches AdFilter.isAd per URL.
 */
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
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.util.Map;

import app.util.WebUtils;

//Sextuple_viewで用いるWebViewClientの記述
public class SextupleViewWebClient extends WebViewClient {
    public final Sextuple_view activity;
    public final HistoryDateProvider dateStamp;
    /**
     * Keyed by URL; holds Boolean ad verdicts so AdFilter.isAd runs once per distinct URL.
     */
    public final Map blockCache;

    public SextupleViewWebClient(Sextuple_view a, HistoryDateProvider d, Map c) {
        this.activity=a;
        this.dateStamp=d;
        blockCache = c;
    }

    @Override
    public void onPageFinished(WebView view, String url){
        super.onPageFinished(view,url);
        if(!activity.pageRecorded && !activity.privateModeEnabled && !activity.historySuspended){
            SQLiteDatabase db = null;
            try {
                BrowserDatabaseHelper dbHelper = new BrowserDatabaseHelper(activity);
                db = dbHelper.getWritableDatabase();
                //URL及びそのタイトル情報をhistoryテーブルに(履歴)記録
                String title=DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // formatTime and formatDate come from the HistoryDateProvider; sqlEscapeString
                // quotes title and URL, and String.valueOf stores a null title as the text null.
                db.execSQL("insert into history(time,title,url,day) values('" + dateStamp.formatTime() + "'," + title +"," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + dateStamp.formatDate() + "')");
            } catch (SQLException e) {
                //記録に失敗しても何もしない
            } finally {
                if (db != null) db.close();
            }
            // Set regardless of success, so a failed insert is not retried within this load.
            activity.pageRecorded=true;
        }

    }

    @Override
    public void onPageStarted(WebView webView,String url,Bitmap bmp){
        activity.pageRecorded=false;
        //指定サイト以外の読み込みを止める
        if(activity.lockedHost3!=null){
            // A URL passes when its host is the locked site or a subdomain of it.
            if(!WebUtils.isOnSite(url, activity.lockedHost3)){
                Toast.makeText(activity,R.string.block_site, Toast.LENGTH_SHORT).show();
                webView.stopLoading();
            }
        }
    }

    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if(activity.adBlock3){
            boolean isAdServer;
            if (!blockCache.containsKey(url)) {
                isAdServer = AdFilter.isAd(url);
                // Stored as an autoboxed Boolean; the cast in the else branch unboxes it on later
                // hits.
                blockCache.put(url, isAdServer);
            } else {
                isAdServer = (Boolean) blockCache.get(url);
            }
            if(isAdServer) {
                // Called on a background thread for many requests at once, so the counter update
                // is locked.
                synchronized (activity) {
                    activity.blockedAdCount++;
                }
                return AdFilter.emptyResponse();
            }else{
                return super.shouldInterceptRequest(view, url);
            }

        }
        return null;
    }



}
