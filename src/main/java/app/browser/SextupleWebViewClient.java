/*
 * Drives the first web pane of a Sextuple_view. Its per-pane flags are historySaved1, lockedHost1
 * and adBlock1. SextupleWebViewClientAlt also reads or writes privateModeEnabled, skipHistory,
 * urlPrefs, filterImageUri and blockedAdCount. onPageStarted clears historySaved1, and
 * onPageFinished writes one history row and then sets it. Image requests are replaced in the
 * request-object overload; others reach the String overload through the base default and are
 * checked against adCache.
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

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

/**
 * WebViewClient for a Sextuple_view that uses only the fields ending in 1 (historySaved1,
 * lockedHost1, adBlock1), so its state stays apart from other clients on the same view.
 */
public class SextupleWebViewClient extends WebViewClient {

    public final Sextuple_view sextupleView;
    /**
     * Verdict cache keyed by URL; clients given the same map reuse each other's AdFilter results.
     */
    public final Map adCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!sextupleView.historySaved1 && !sextupleView.privateModeEnabled && !sextupleView.skipHistory) {
            try {
                BrowserDatabaseHelper db = new BrowserDatabaseHelper(sextupleView);
                // getWritableDatabase may throw SQLException; the outer catch drops it, and
                // historySaved1 is still set below.
                SQLiteDatabase sql = db.getWritableDatabase();
                try {
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // sqlEscapeString quotes and escapes the title and URL; the time is HH:mm, such as
                // 18:45, and the day uses the yyyy/MM/dd pattern, both in the default time zone.
                sql.execSQL("insert into history(time,title,url,day) values('" 
            + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," 
            + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    // Closes the database handle whether or not execSQL throws.
                    sql.close();
                }
            } catch (SQLException e) {
            }
            sextupleView.historySaved1 = true;
        }
    }

    public SextupleWebViewClient(Sextuple_view sextupleView, Map adCache) {
        this.sextupleView = sextupleView;
        this.adCache = adCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        sextupleView.historySaved1 = false;
        // Only the allowed site may be loaded
        if (sextupleView.lockedHost1 != null) {
            // Only the URL's host is tested: it must be lockedHost1 or one of its subdomains.
            if (WebUtils.isOnSite(url, sextupleView.lockedHost1)) {
            } else {
                // Message for a host outside lockedHost1; stopLoading then halts the page that was
                // just started.
                Toast.makeText(sextupleView, R.string.block_site, Toast.LENGTH_SHORT).show();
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
            // Read on each image request; an absent value falls back to the bundled image.
            String uriString = sextupleView.urlPrefs.getString("imageuri", null);
            if (uriString == null) {
                // filterImageUri is shared with the other client on this view, so both panes
                // overwrite the same field.
                sextupleView.filterImageUri = null;
            } else {
                sextupleView.filterImageUri = Uri.parse(uriString);
            }
            if (sextupleView.filterImageUri == null) {
                InputStream defaultImage = sextupleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", defaultImage);
            } else {
                try {
                    InputStream image = sextupleView.getContentResolver().openInputStream(sextupleView.filterImageUri);
                    // Declared image/png regardless of the chosen file's actual type.
                    response = new WebResourceResponse("image/png", "UTF-8", image);
                } catch (FileNotFoundException fe) {
                }
            }
        } else {
            // The base default forwards the URL string to the overload below, where ad blocking
            // runs.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (sextupleView.adBlock1) {
            // Ad lookups are cached per URL
            boolean ad;
            if (!adCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                // Later requests for this exact URL string read this entry instead of calling
                // isAd.
                adCache.put(url, ad);
            } else {
                ad = (boolean) adCache.get(url);
            }
            // blockedAdCount is one counter for the whole view, so both Sextuple clients add to it
            // under the view's monitor.
            if (ad) { synchronized (sextupleView) { sextupleView.blockedAdCount++; } }
            return ad ?
                AdFilter.emptyResponse() :
                super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
