/*
 * Drives one pane of a Vigintuple_view through its fields ending in 5. It writes a history row for
 * each load, checks the locked host when a load starts, replaces images and blocks ads. Image
 * requests, detected by path extension, are answered with the user's chosen filter image or the
 * bundled default. Other requests pass through the base class to the String overload, where
 * AdFilter decides, with answers cached in resultCache. History time and day come from the device
 * clock.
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

/**
 * Uses only the tab fields ending in 7 (historySaved5, lockedHost5, adBlock5). Other clients on
 * the same tab keep their own flags, so they do not interfere with each other.
 */
public class VigintupleWebClient7 extends WebViewClient {

    public final Vigintuple_view tab;
    /**
     * A caller-owned map of URL to Boolean ad verdict. This class adds entries but never removes
     * them.
     */
    public final Map resultCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageStarted clears historySaved5, so each load writes at most one history row. Secret
        // mode and paused history write none.
        if (tab.historySaved5 || tab.privateMode || tab.historyPaused) return;
        SQLiteDatabase database = null;
        try {
            BrowserDatabaseHelper helper = new BrowserDatabaseHelper(tab);
            database = helper.getWritableDatabase();
            String title = view.getTitle();
            // sqlEscapeString wraps the text in single quotes and doubles any quote inside, so
            // It's becomes 'It''s'. A null title is saved as the word null.
            String insert_title = DatabaseUtils.sqlEscapeString(String.valueOf(title));
            String insert_url = DatabaseUtils.sqlEscapeString(String.valueOf(url));
            // Time is 24-hour HH:mm, so 9:05 pm becomes 21:05, and the day is written as
            // yyyy/MM/dd.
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
        // Set even after a failed insert, so the next onPageFinished for this load does nothing.
        tab.historySaved5 = true;
    }

    public VigintupleWebClient7(final Vigintuple_view vigintupleView, final Map resultCache) {
        super();
        tab = vigintupleView;
        this.resultCache = resultCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        tab.historySaved5 = false;
        String allowedSite = tab.lockedHost5;
        // A null lockedHost5 means no restriction. Otherwise any URL whose host is not that site
        // or one of its subdomains is stopped.
        if (allowedSite != null) {
            if( !WebUtils.isOnSite(url, allowedSite)) {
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
            // Re-read on every image request and cached on the tab as filterImageUri.
            String imageuriString = tab.prefs.getString("imageuri", null);
            if (imageuriString == null) {
                tab.filterImageUri = null;
            } else {
                tab.filterImageUri = Uri.parse(imageuriString);
            }
            if (tab.filterImageUri == null) {
                // The default filter image comes from raw resources, labelled image/png with UTF-8
                // encoding.
                InputStream is = tab.getResources().openRawResource(R.raw.defaultfilter);
                res = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // If the chosen image cannot be opened, res stays null, which makes the WebView
                // fetch the real image.
                try {
                    InputStream is = tab.getContentResolver().openInputStream(tab.filterImageUri);
                    res = new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            // The base implementation forwards to the String overload, so ad blocking still
            // applies to non-image requests.
            res = super.shouldInterceptRequest(view, request);
        }
        return res;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (tab.adBlock5) {
            boolean ad;
            if(!resultCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                resultCache.put(url, ad);
            } else {
                // A cached verdict, so a URL seen before is answered without calling AdFilter
                // again.
                ad = (boolean)resultCache.get(url);
            }
            if(ad){
                synchronized (tab) {
                    tab.blockedAdCount++;
                }
            }
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);

        }
        // With ad blocking off, null lets the WebView load the URL normally.
        return null;
    }
}
