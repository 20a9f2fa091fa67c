/*
 * Drives one web pane of a Decuple_view through that view's fields for history, the site lock, the
 * filter image and ad blocking. History waits for onPageFinished, and the site check runs in
 * onPageStarted. The WebResourceRequest overload swaps image paths for a filter image and hands
 * other requests to the base class. The base default forwards the URL string to the String
 * overload, where each URL gets an AdFilter verdict, cached in adCache, and blocked ads are
 * counted on the view.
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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

/**
 * WebViewClient for a Decuple_view: it records history, limits loads to lockedHostSlot2, swaps
 * images and blocks ads.
 */
public class DecupleWebViewClient2 extends WebViewClient {

    public final Decuple_view decupleView;
    /**
     * Raw map from URL to a Boolean verdict, shared by every client given the same map; entries
     * are only ever added here, so it grows with each distinct URL.
     */
    public final Map adCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // One history row per load. pageLoaded2 is cleared in onPageStarted and set here, and
        // disabled or skipped history writes nothing.
        if (!decupleView.pageLoaded2 && !decupleView.historyDisabled && !decupleView.privateMode) {
            try {
                // Opening or writing may throw SQLException, which is dropped; pageLoaded2 is
                // still set below, so a failed row is not retried for this load.
                BrowserDatabaseHelper db = new BrowserDatabaseHelper(decupleView);
                SQLiteDatabase sql = db.getWritableDatabase();
                try {
                // sqlEscapeString quotes the text and doubles inner quotes, so It's becomes
                // 'It''s'; a null title first becomes the text null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Two separate clock reads in the default time zone: HH:mm gives a value such as
                // 14:05, and the day is year, month and day joined by slashes.
                sql.execSQL("insert into history(time,title,url,day) values('" 
            + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," 
            + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    sql.close();
                }
            } catch (SQLException e) {
            }
            decupleView.pageLoaded2 = true;
        }
    }

    public DecupleWebViewClient2(Decuple_view decupleView, Map adCache) {
        this.decupleView = decupleView;
        this.adCache = adCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        decupleView.pageLoaded2 = false;
        // Only the allowed site may be loaded
        if (decupleView.lockedHostSlot2 != null) {
            // The URL's host must be the locked site or a subdomain of it.
            if (WebUtils.isOnSite(url, decupleView.lockedHostSlot2)) {
            } else {
				WebUtils.showMessage(decupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Stays null if the saved image cannot be opened; a null return lets the WebView fetch the
        // real resource.
        WebResourceResponse response = null;
        String url = WebUtils.getRequestUrl(request);
        // Image requests are answered with the filter image
        if (WebUtils.isImagePath(url)) {
            // Re-read on each image request, so a newly chosen image applies at once.
            String uriString = decupleView.urlPrefs.getString("imageuri", null);
            if (uriString == null) {
                decupleView.filterImageUri = null;
            } else {
                decupleView.filterImageUri = Uri.parse(uriString);
            }
            if (decupleView.filterImageUri == null) {
                InputStream imaged = decupleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", imaged);
            } else {
                try {
                    // A content URI that no longer resolves throws FileNotFoundException, which
                    // leaves the original image to load.
                    InputStream image = decupleView.getContentResolver().openInputStream(decupleView.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", image);
                } catch (FileNotFoundException fe) {
                }
            }
        } else {
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (decupleView.adBlockEnabled2) {
            // Ad lookups are cached per URL
            boolean ad;
            // adCache is shared through the constructor, so a URL is checked by AdFilter only
            // once.
            if (!adCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                adCache.put(url, ad);
            } else {
                ad = (boolean) adCache.get(url);
            }
            // shouldInterceptRequest runs off the UI thread, so the count is bumped under the
            // view's monitor.
            if (ad) { synchronized (decupleView) { decupleView.adCount++; } }
            // An ad gets AdFilter's empty response; otherwise the base result, null, lets the load
            // proceed.
            return ad ?
                AdFilter.emptyResponse() :
                super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
