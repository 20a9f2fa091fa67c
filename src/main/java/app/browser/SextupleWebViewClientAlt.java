/*
 * Drives the second web pane of a Sextuple_view, mirroring SextupleWebViewClient but on
 * historySaved2, lockedHost2 and adBlock2. It shares privateModeEnabled, skipHistory,
 * filterImageUri and blockedAdCount with that client. onPageStarted clears historySaved2 before
 * the site check, and onPageFinished adds one history row per load and then sets it. Image paths
 * get the filter image in the request-object overload; everything else flows through the base
 * default into the URL-string overload for the cached ad check.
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
 * WebViewClient for the same Sextuple_view, using the fields ending in 2 (historySaved2,
 * lockedHost2, adBlock2).
 */
public class SextupleWebViewClientAlt extends WebViewClient {

    public final Sextuple_view sextupleView;
    /**
     * URL-to-Boolean map handed in by the creator; passing the same map to both Sextuple clients
     * lets them share verdicts.
     */
    public final Map adCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // No row in private mode or with skipHistory; historySaved2 then stays false.
        if (!sextupleView.historySaved2 && !sextupleView.privateModeEnabled && !sextupleView.skipHistory) {
            // Declared before the try so finally can close it; it stays null when opening fails.
            SQLiteDatabase sql = null;
            try {
                BrowserDatabaseHelper db = new BrowserDatabaseHelper(sextupleView);
                sql = db.getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Escaped values carry their own quotes, so an apostrophe in a title is doubled;
                // only the formatted time and day get the literal quotes here.
                sql.execSQL("insert into history(time,title,url,day) values('" 
            + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," 
            + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
            } catch (SQLException e) {
            } finally {
                if (sql != null) sql.close();
            }
            // Set even when the insert threw, so a second onPageFinished for the same load writes
            // nothing.
            sextupleView.historySaved2 = true;
        }
    }

    public SextupleWebViewClientAlt(Sextuple_view sextupleView, Map adCache) {
        this.sextupleView = sextupleView;
        this.adCache = adCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        sextupleView.historySaved2 = false;
        // Only the allowed site may be loaded
        if (sextupleView.lockedHost2 != null) {
            // Host test: the URL's host must be lockedHost2 or one of its subdomains.
            if (WebUtils.isOnSite(url, sextupleView.lockedHost2)) {
            } else {
                Toast.makeText(sextupleView, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Halts the rejected load right after the short message.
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
            // No saved preference means the bundled defaultfilter image is served.
            String uriString = sextupleView.urlPrefs.getString("imageuri", null);
            if (uriString == null) {
                sextupleView.filterImageUri = null;
            } else {
                sextupleView.filterImageUri = Uri.parse(uriString);
            }
            if (sextupleView.filterImageUri == null) {
                InputStream defaultImage = sextupleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", defaultImage);
            } else {
                try {
                    // An unreadable URI throws FileNotFoundException and response stays null, so
                    // the original image loads.
                    InputStream image = sextupleView.getContentResolver().openInputStream(sextupleView.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", image);
                } catch (FileNotFoundException fe) {
                }
            }
        } else {
            // The base default calls the String overload below, so non-image requests are
            // ad-checked.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Off means null for every request, and adCache is neither read nor filled.
        if (sextupleView.adBlock2) {
            // Ad lookups are cached per URL
            boolean ad;
            if (!adCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                adCache.put(url, ad);
            } else {
                ad = (boolean) adCache.get(url);
            }
            // Counted in the view-wide total shared with the first Sextuple client, under the
            // view's lock.
            if (ad) { synchronized (sextupleView) { sextupleView.blockedAdCount++; } }
            return ad ?
                AdFilter.emptyResponse() :
                super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
