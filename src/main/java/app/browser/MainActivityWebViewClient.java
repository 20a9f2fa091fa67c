/*
 * Runs the web pane of MainActivity: history, the lockedSite check, image replacement and ad
 * blocking all read or write fields on that activity. A history row is written only between a page
 * start, which clears historySavedC, and the first page finish, which sets it. The request-object
 * overload answers image paths itself and passes other requests to the base class. The base class
 * calls the URL-string overload, where adCache gives each URL one AdFilter lookup and blocked ads
 * raise blockedAdCount.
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

import com.velronex.ryom.multibrowser.MainActivity;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

/**
 * WebViewClient for MainActivity: it records history, limits loads to lockedSite, replaces images
 * and blocks ads.
 */
public class MainActivityWebViewClient extends WebViewClient {

    /**
     * The activity whose flags and preferences drive every callback here; it is also the Context
     * for the database, toast and resources.
     */
    public final MainActivity mainActivity;
    /**
     * URL-to-Boolean verdicts, shared with any other client built with the same map.
     */
    public final Map adCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // historyDisabled or privateMode suppresses the row and leaves historySavedC false.
        if (!mainActivity.historySavedC && !mainActivity.historyDisabled && !mainActivity.privateMode) {
            try {
                BrowserDatabaseHelper db = new BrowserDatabaseHelper(mainActivity);
                SQLiteDatabase sql = db.getWritableDatabase();
                // String.valueOf turns a null title into the text null, which is then stored
                // quoted.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                try {
                    // Example: a page finished at 09:30 stores time '09:30', the escaped title and
                    // URL, and a day made of four-digit year, two-digit month and two-digit day
                    // joined by slashes.
                    sql.execSQL("insert into history(time,title,url,day) values('" 
                    + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," 
                    + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    sql.close();
                    sql.close();
                }
            } catch (SQLException e) {
            }
            // Reached also after a swallowed SQLException, so a failed insert is not retried for
            // this load.
            mainActivity.historySavedC = true;
        }
    }

    public MainActivityWebViewClient(MainActivity mainActivity, Map adCache) {
        this.mainActivity = mainActivity;
        this.adCache = adCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainActivity.historySavedC = false;
        // Only the allowed site may be loaded
        if (mainActivity.lockedSite != null) {
            // A URL whose host is lockedSite or a subdomain of it passes. Others show the toast and
            // stop loading.
            if (WebUtils.isOnSite(url, mainActivity.lockedSite)) {
            } else {
                Toast.makeText(mainActivity, R.string.block_site, Toast.LENGTH_SHORT).show();
                view.stopLoading();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        // Tests run on the file extension of the lower-cased URL path.
        String url = WebUtils.getRequestUrl(request);
        // Image requests are answered with the filter image
        if (WebUtils.isImagePath(url)) {
            // A missing preference yields null, which selects the bundled default filter below.
            String uriString = mainActivity.preferences.getString("imageuri", null);
            if (uriString == null) {
                mainActivity.filterImageUri = null;
            } else {
                mainActivity.filterImageUri = Uri.parse(uriString);
            }
            if (mainActivity.filterImageUri == null) {
                InputStream defaultImage = mainActivity.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", defaultImage);
            } else {
                try {
                    // FileNotFoundException leaves response null, so the WebView fetches the
                    // original image.
                    InputStream image = mainActivity.getContentResolver().openInputStream(mainActivity.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", image);
                } catch (FileNotFoundException fe) {
                }
            }
        } else {
            // The base default hands the request's URL to the String overload below.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // With adBlockC false, null is returned and nothing is cached or counted.
        if (mainActivity.adBlockC) {
            // Ad lookups are cached per URL
            boolean ad;
            if (!adCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                adCache.put(url, ad);
            } else {
                ad = (boolean) adCache.get(url);
            }
            // Synchronized on the activity since interception runs on background threads.
            if (ad) { synchronized (mainActivity) { mainActivity.blockedAdCount++; } }
            return ad ?
                AdFilter.emptyResponse() :
                super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
