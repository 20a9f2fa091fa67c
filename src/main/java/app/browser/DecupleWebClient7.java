/*
 * WebView client for the Decuple_view screen that logs finished pages into the history table,
 * swaps image requests for a chosen or default picture, and blocks ad hosts through AdFilter.
 * onPageStarted clears the per-load history flag that onPageFinished sets, and a map keyed by URL
 * saves repeated host lookups.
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

public class DecupleWebClient7 extends WebViewClient {
    /**
     * Shared with the activity: the client reads its settings and writes imageUri, pageLoaded10
     * and adCount.
     */
    public final Decuple_view decuple;
    /**
     * Raw map from URL to a Boolean ad verdict; this client never removes entries from it.
     */
    public final Map urlCache;

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // History is written once per load. onPageStarted clears pageLoaded10, and the flag is
        // set even when the insert fails, so a failed write is not retried.
        if(!decuple.pageLoaded10 && !decuple.privateMode && !decuple.suppressHistory){
            try {
                BrowserDatabaseHelper helper = new BrowserDatabaseHelper(decuple);
                SQLiteDatabase db = helper.getWritableDatabase();
                try {
                // sqlEscapeString wraps the value in single quotes and doubles any inner quote, so
                // It's becomes 'It''s'; a null title is stored as the text null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                String escapedUrl = DatabaseUtils.sqlEscapeString(String.valueOf(url));
                // time is formatted as HH:mm and day as yyyy/MM/dd, each from its own clock
                // reading.
                db.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + "," + escapedUrl + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    db.close();
                }
            } catch (SQLException e) {}
            decuple.pageLoaded10 = true;
        }
    }

    public DecupleWebClient7(Decuple_view decuple, Map urlCache) {
        this.decuple = decuple;
        this.urlCache = urlCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        decuple.pageLoaded10 = false;
        // A null lock means any site may be loaded.
        String limit = decuple.lockedHostSlot10;
        if (limit != null) {
            // Outside limit a toast is shown and the load stops.
            if (!WebUtils.isOnSite(url, limit)) {
                WebUtils.showMessage(decuple, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest req) {

        String url_ = WebUtils.getRequestUrl(req);
        // A request is an image when its URL path ends in an image extension.
        if(WebUtils.isImagePath(url_)) {
            // The preference is read on every image request, so a newly chosen image applies
            // without recreating the client.
            String savedUri = decuple.urlPrefs.getString("imageuri", null);
            if (savedUri == null) {
                decuple.imageUri = null;
            } else {
                decuple.imageUri = Uri.parse(savedUri);
            }
            if (decuple.imageUri == null) {
                // With no saved URI, every image request is answered with the bundled
                // defaultfilter resource, labelled image/png.
                InputStream is = decuple.getResources().openRawResource(R.raw.defaultfilter);
                return new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                try {
                    InputStream is = decuple.getContentResolver().openInputStream(decuple.imageUri);
                    return new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException ignored) {}
            }
            // Reached only when the saved URI can't be opened; null lets the WebView load the
            // original image.
            return null;

        }else{
            // The platform default forwards to the String overload below, so non-image requests
            // still pass the ad check while image requests skip it.
            return super.shouldInterceptRequest(webView, req);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if(decuple.adBlockEnabled10){
            boolean isAd = false;
            // A URL seen before reuses its stored verdict; the first lookup parses the URL and
            // stores the result.
            if (!urlCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                urlCache.put(url, isAd);
            } else {
                isAd = (Boolean)urlCache.get(url);
            }

            if (isAd) {
                // Interception runs off the UI thread, so the counter update locks on the
                // activity.
                synchronized (decuple) {
                    decuple.adCount++;
                }
            }

            // A blocked request gets an empty text body; anything else goes to the platform
            // default, which returns null so the WebView fetches it.
            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);

        }else{

            // With ad blocking off, every request loads normally.
            return null;
        }
    }
}
