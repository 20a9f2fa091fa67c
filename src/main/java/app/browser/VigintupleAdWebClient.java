/*
 * Drives one pane of a Vigintuple_view. It writes one history row per load, checks each start
 * against lockedHost6, replaces every image request with a filter image, and blocks ads on other
 * requests. The request-object overload of shouldInterceptRequest handles images and hands
 * everything else to the base class. The base class forwards to the String overload, so ad
 * blocking and the resultCache lookup apply only to non-image requests. Time and day are formatted
 * here from the device clock.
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

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

public class VigintupleAdWebClient extends WebViewClient {

    public final Vigintuple_view tab;
    /**
     * A raw URL-to-Boolean map supplied by the caller, read and filled only by the ad check.
     */
    public final Map resultCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // historySaved6 is cleared in onPageStarted, so each load writes at most one row. Secret
        // mode and paused history write none.
        if (tab.historySaved6 || tab.privateMode || tab.historyPaused) return;
        SQLiteDatabase database = null;
        try {
            BrowserDatabaseHelper helper = new BrowserDatabaseHelper(tab);
            database = helper.getWritableDatabase();
            String title = view.getTitle();
            String insert_title = DatabaseUtils.sqlEscapeString(String.valueOf(title));
            String insert_url = DatabaseUtils.sqlEscapeString(String.valueOf(url));
            // HH:mm gives 24-hour text, so a load at 9:05 pm is stored as 21:05. The day column
            // uses year/month/day separated by slashes.
            String date_and_time = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
            String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
            database.execSQL("insert into history(time,title,url,day)" + " values(" + "'" + date_and_time + "'"
                    + "," + insert_title + "," + insert_url + "," + "'" + date + "'" + ")");
        } catch (SQLException e) {
        } finally {
            if (database != null) {
                database.close();
            }
        }
        // Set whether or not the insert succeeded. Errors are ignored and the finally block closes
        // the database only if it was opened.
        tab.historySaved6 = true;
    }

    public VigintupleAdWebClient(final Vigintuple_view vigintupleView, final Map resultCache) {
        super();
        tab = vigintupleView;
        this.resultCache = resultCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        tab.historySaved6 = false;
        String allowedSite = tab.lockedHost6;
        // A null lockedHost6 means no restriction. Otherwise any URL whose host is not that site
        // or one of its subdomains is stopped.
        if (allowedSite != null) {
            if( WebUtils.isOnSite(url, allowedSite)) {
            }else{
                WebUtils.showMessage(tab, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        WebResourceResponse res = null;
        String uri = WebUtils.getRequestUrl(request);
        // A request counts as an image when its path ends in an image extension, e.g. .png or .JPG.
        if (WebUtils.isImagePath(uri)) {
            // The preference is read on every image request, so a changed image applies straight
            // away to the next one.
            String imageuriString = tab.prefs.getString("imageuri", null);
            if (imageuriString == null) {
                tab.filterImageUri = null;
            } else {
                tab.filterImageUri = Uri.parse(imageuriString);
            }
            if (tab.filterImageUri == null) {
                // Without a chosen image, the bundled raw resource is served. The MIME type is
                // image/png whatever the real format is.
                InputStream is = tab.getResources().openRawResource(R.raw.defaultfilter);
                res = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // If the chosen image cannot be opened, the exception is dropped, res stays null
                // and the WebView loads the original image.
                try {
                    InputStream is = tab.getContentResolver().openInputStream(tab.filterImageUri);
                    res = new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            // For non-images, this reaches the String overload below through the base class.
            res = super.shouldInterceptRequest(view, request);
        }
        return res;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (tab.adBlock6) {
            boolean ad;
            if(!resultCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                resultCache.put(url, ad);
            } else {
                ad = (boolean)resultCache.get(url);
            }
            if(ad){
                // Background request threads may count at the same time, so the tab's lock guards
                // the counter.
                synchronized (tab) {
                    tab.blockedAdCount++;
                }
            }
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);

        }
        return null;
    }
}
