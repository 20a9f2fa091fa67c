/*
 * Serves a WebView of Vigintuple_view that swaps each image for a substitute picture, records
 * history and blocks ads. onPageStarted clears historySaved1 and shows the block_site message via
 * WebUtils.showMessage when the URL leaves lockedHost1; onPageFinished then writes one history
 * row. Image-path requests are answered from the imageuri preference or the bundled defaultfilter
 * resource. Other requests fall through to the String overload, where blockCache memoizes AdFilter
 * verdicts and blocked URLs get an empty response.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.util.WebUtils;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

//Vigintuple_viewで用いるWebViewClientの記述
public class VigintupleImageWebClient extends WebViewClient {
    /**
     * Created per client rather than passed in, unlike the dateStamp of VigintupleWebClient6.
     */
    public final HistoryDateProvider dateStamp = new HistoryDateProvider();
    public final Vigintuple_view activity;
    /**
     * URL to Boolean ad verdict, filled on the first sight of each URL.
     */
    public final Map blockCache;


    public VigintupleImageWebClient(Vigintuple_view activity, Map blockCache) {
        super();
        this.activity = activity;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Records at most one row per load: historySaved1 is cleared in onPageStarted and set
        // below.
        if (!activity.historySaved1 && !activity.historyDisabled && !activity.privateMode) {
            try {
                BrowserDatabaseHelper hdbh = new BrowserDatabaseHelper(activity);
                // If this throws, no handle exists, so the outer catch handles it and the inner
                // finally that closes db is never entered.
                SQLiteDatabase db = hdbh.getWritableDatabase();
                try {
                    //URL及びそのタイトル情報をhistoryテーブルに(履歴)記録
                    String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                    // sqlEscapeString quotes the title and url; String.valueOf turns a null title or
                    // url into the text "null".
                    db.execSQL("insert into history(time,title,url,day) values('" + dateStamp.formatTime() + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + dateStamp.formatDate() + "')");
                } finally {
                    db.close();
                }
            } catch (SQLException e) {
                //記録に失敗しても何もしない
            }
            // Set after the catch, so a failed insert is not retried for this load.
            activity.historySaved1 = true;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bmp) {
        activity.historySaved1 = false;
        //指定サイト以外の読み込みを止める
        if (activity.lockedHost1 != null) {
            // The URL's host must be lockedHost1 or one of its subdomains.
            if (!WebUtils.isOnSite(url, activity.lockedHost1)) {
                WebUtils.showMessage(activity ,R.string.block_site,Toast.LENGTH_SHORT,webView);
            }
        }
    }

    //画像のリクエストを代替画像に差し替える
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = WebUtils.getRequestUrl(request);
        InputStream is;
        WebResourceResponse response;
        // A request counts as an image when its path ends in an image extension, e.g. .png or .JPG.
        if (WebUtils.isImagePath(url)) {
            // Read on every image request, so a new choice in prefs applies from the next image
            // on; the parsed Uri is also kept in activity.replacementImageUri.
            String imageUriString = activity.prefs.getString("imageuri", null);
            if (imageUriString == null) {
                activity.replacementImageUri = null;
            } else {
                activity.replacementImageUri = Uri.parse(imageUriString);
            }
            // With no saved URI, a fresh stream of the bundled defaultfilter resource is opened
            // for each image.
            if (activity.replacementImageUri == null) {
                is = this.activity.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // Remains null if the URI cannot be opened, which leaves the WebView to load the
                // page's original image.
                response = null;
                try {
                    is = activity.getContentResolver().openInputStream(activity.replacementImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            // The framework default calls the String overload below, so non-image requests are
            // still ad-filtered.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (activity.adBlock1) {
            boolean isAdServer;
            if (!blockCache.containsKey(url)) {
                isAdServer = AdFilter.isAd(url);
                blockCache.put(url, isAdServer);
            } else {
                isAdServer = (Boolean) blockCache.get(url);
            }
            if (isAdServer) {
                // This callback runs off the UI thread, and VigintupleWebClient6 increments the
                // same activity field, so the count is changed under the activity's lock.
                synchronized (activity) {
                    activity.blockedAdCount++;
                }
                return AdFilter.emptyResponse();
            } else {
                return super.shouldInterceptRequest(view, url);
            }

        }

        // Null lets the WebView fetch the resource itself.
        return null;
    }

}
