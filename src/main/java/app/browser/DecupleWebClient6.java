/*
 * Handles the page events and resource requests of a Decuple_view WebView. onPageStarted clears
 * the view's pageLoaded7 flag and shows the block_site message when the URL leaves
 * lockedHostSlot7; onPageFinished then writes one history row and sets the flag again. Image
 * requests are answered with a substitute picture chosen from the view's preferences. Other
 * requests reach the String overload, where an ad verdict cached per URL in blockCache decides
 * whether an empty response is returned and view.adCount grows.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.util.WebUtils;

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

//Decuple_viewで用いるWebViewClientの記述
public class DecupleWebClient6 extends WebViewClient {
    /**
     * Maps a request URL to the Boolean result of AdFilter.isAd, so each distinct URL is checked
     * once and later requests reuse the stored answer.
     */
    public final Map blockCache;
    public final Decuple_view view;

    public DecupleWebClient6(Decuple_view v,Map c) {
        super();
        this.view=v;
        blockCache=c;
    }

    @Override
    public void onPageFinished(WebView webView, String url){
        super.onPageFinished(webView,url);
        // Records at most one row per load: pageLoaded7 is cleared in onPageStarted and set
        // below.
        if(!view.pageLoaded7 && !view.historyDisabled && !view.privateMode){
            // Only SQLException is caught; the flag below is set whether or not the row was
            // written, so a failed insert is not retried for this load.
            try {
                BrowserDatabaseHelper hdbh = new BrowserDatabaseHelper(view);
                SQLiteDatabase db = hdbh.getWritableDatabase();
                try {
                //URL及びそのタイトル情報をhistoryテーブルに(履歴)記録
                String title=DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                // Time is stored as HH:mm and day as yyyy/MM/dd, e.g. '14:05' for the time;
                // sqlEscapeString wraps the title and URL in quotes and doubles any quote inside
                // them.
                db.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title +"," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    db.close();
                }
            } catch (SQLException ignored) {
                //記録に失敗しても何もしない
            }
            view.pageLoaded7 =true;
        }

    }



    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bmp){
        view.pageLoaded7 =false;
        //指定サイト以外の読み込みを止める
        if(view.lockedHostSlot7!=null){
            // The URL's host must be the locked site or a subdomain of it.
            if(!WebUtils.isOnSite(url, view.lockedHostSlot7)){
                WebUtils.showMessage(view ,R.string.block_site,Toast.LENGTH_SHORT,webView);

            }
        }

    }

    //画像のリクエストを代替画像に差し替える
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = WebUtils.getRequestUrl(request);
        InputStream is;
        WebResourceResponse wRR;
        // A request is an image when its URL path ends in an image extension.
        if (WebUtils.isImagePath(url)) {
            // The preference is read again on every image request, so a changed imageuri takes
            // effect from the next image on.
            String eString = this.view.urlPrefs.getString("imageuri", null);
            if (eString == null) {
                this.view.replacementImageUri = null;
            } else {
                this.view.replacementImageUri = Uri.parse(eString);
            }
            if (this.view.replacementImageUri == null) {
                is = this.view.getResources().openRawResource(R.raw.defaultfilter);
                wRR = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // Stays null if the chosen URI cannot be opened, and a null response lets the
                // WebView load the page's own image.
                wRR = null;
                try {
                    is = this.view.getContentResolver().openInputStream(this.view.replacementImageUri);
                    wRR = new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException fnfe) {
                }
            }
        } else {
            // The framework's default for this overload calls the String overload below, so
            // non-image requests still pass the ad filter.
            wRR = super.shouldInterceptRequest(view, request);
        }
        return wRR;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (this.view.adBlockEnabled7) {
            boolean isAdServer;
            // Worked case: the first request for a URL runs AdFilter.isAd and stores, say, true; a
            // repeat request for the same URL reads that true back without calling the filter.
            if (!blockCache.containsKey(url)) {
                isAdServer = AdFilter.isAd(url);
                blockCache.put(url, isAdServer);
            } else {
                isAdServer = (Boolean) blockCache.get(url);
            }
            if (isAdServer) {
                // Requests arrive off the UI thread, possibly several at once, so the count is
                // bumped under the view's lock.
                synchronized (this.view) {
                    this.view.adCount++;
                }
                return AdFilter.emptyResponse();
            } else {
                return super.shouldInterceptRequest(view, url);
            }

        }

        return null;
    }

}
