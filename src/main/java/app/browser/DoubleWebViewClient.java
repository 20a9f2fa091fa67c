/*
 * Drives one Double_view web pane: it writes a history row once per load, stops loads outside
 * blockedHost2, replaces images with a filter image and blocks ads. historySaved is cleared at
 * each page start and set after the first finish, so repeated onPageFinished calls for one load
 * add no second row. Image requests are handled in the WebResourceRequest overload; the rest go
 * through the base default to the String overload, which consults the shared adCache.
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

import com.velronex.ryom.multibrowser.Double_view;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

public class DoubleWebViewClient extends WebViewClient {

    public final Double_view doubleView;
    public final Map adCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Nothing is written in private mode or with skipHistory set, and historySaved then stays
        // false.
        if (!doubleView.historySaved && !doubleView.privatemode && !doubleView.skipHistory) {
            // Declared outside the try so the finally block can close whatever was opened; it
            // stays null if opening the database fails.
            SQLiteDatabase sql = null;
            try {
                BrowserDatabaseHelper db = new BrowserDatabaseHelper(doubleView);
                sql = db.getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Title and URL carry their own quotes from sqlEscapeString, so an apostrophe in a
                // title is doubled rather than ending the value; only the formatted time and day
                // get the literal quotes here.
                sql.execSQL("insert into history(time,title,url,day) values('" 
                + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," 
                + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
            } catch (SQLException e) {
            } finally {
                if (sql != null) {
                    sql.close();
                    sql.close();
                }
            }
            // Set even after a dropped SQLException, so a failed write is not retried until the
            // next page start.
            doubleView.historySaved = true;
        }
    }

    public DoubleWebViewClient(Double_view doubleView, Map adCache) {
        this.doubleView = doubleView;
        this.adCache = adCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        doubleView.historySaved = false;
        // Only the allowed site may be loaded
        if (doubleView.blockedHost2 != null) {
            // The URL's host must be the locked site or a subdomain of it. Loading stops after the
            // toast.
            if (!WebUtils.isOnSite(url, doubleView.blockedHost2)) {
                Toast.makeText(doubleView, R.string.block_site, Toast.LENGTH_SHORT).show();
                view.stopLoading();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        String url = WebUtils.getRequestUrl(request);
        // Image requests are answered with the filter image
        if (WebUtils.isImagePath(url)) {
            // The imageuri preference is read on every image request, and its parsed form is
            // stored on the view in filterImageUri.
            String uriString = doubleView.pref.getString("imageuri", null);
            if (uriString == null) {
                doubleView.filterImageUri = null;
            } else {
                doubleView.filterImageUri = Uri.parse(uriString);
            }
            if (doubleView.filterImageUri == null) {
                InputStream defaultImage = doubleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", defaultImage);
            } else {
                try {
                    // If the content URI cannot be opened, response stays null and the WebView
                    // loads the real image.
                    InputStream image = doubleView.getContentResolver().openInputStream(doubleView.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", image);
                } catch (FileNotFoundException fe) {
                }
            }
        } else {
            // Non-image requests reach the String overload through the base default, so ad
            // blocking applies only to them.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (doubleView.adblockEnabled2) {
            // Ad lookups are cached per URL
            boolean ad;
            if (!adCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                adCache.put(url, ad);
            } else {
                // Cached verdicts skip AdFilter.isAd; the cast unboxes the stored Boolean.
                ad = (boolean) adCache.get(url);
            }
            // Locked on doubleView because interception calls arrive on background threads.
            if (ad) { synchronized (doubleView) { doubleView.blockedAdCount++; } }
            return ad ?
                AdFilter.emptyResponse() :
                super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
