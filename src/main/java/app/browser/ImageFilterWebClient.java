/*
 * Web client for a Vigintuple_view that replaces every image request with a filter image, logs
 * finished pages to history, warns when leaving the locked host, and blocks ads. Non-image
 * requests in the WebResourceRequest overload go to super, whose default implementation calls the
 * String overload, so ad checks still apply to them. historySaved14 is cleared on page start and
 * set on finish, limiting history to one row per load.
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
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

public class ImageFilterWebClient extends WebViewClient {

    public final Vigintuple_view vigintupleView;
    /**
     * URL to Boolean ad verdict; filled lazily by the String overload and never cleared here.
     */
    public final Map blockCache;

    public ImageFilterWebClient(final Vigintuple_view vigintupleView, Map cache) {
        this.vigintupleView = vigintupleView;
        blockCache = cache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // historySaved14 is cleared in onPageStarted, so one history row is written per page
        // load.
        if (!vigintupleView.historySaved14 && !vigintupleView.privateMode && !vigintupleView.historyDisabled) {
            try {
                final BrowserDatabaseHelper dbh = new BrowserDatabaseHelper(vigintupleView);
                SQLiteDatabase db = dbh.getWritableDatabase();
                try {
                    final String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                    final String escapedUrl = DatabaseUtils.sqlEscapeString(String.valueOf(url));
                    // Time and day come from two separate clock reads formatted as HH:mm and
                    // yyyy/MM/dd in the default locale, so a visit at 09:05 stores time 09:05;
                    // title and URL arrive already quoted by sqlEscapeString.
                    db.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + "," + escapedUrl + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    db.close();
                }
            } catch (SQLException ignored) {
            }
            // Set even when the insert threw, so a failed write is not retried for this load.
            vigintupleView.historySaved14 = true;
        }
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        vigintupleView.historySaved14 = false;
        if (vigintupleView.lockedHost14 != null) {
            // Leaving the locked site shows a notice
            if (!WebUtils.isOnSite(url, vigintupleView.lockedHost14)) {
                WebUtils.showMessage(vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest request) {
        final WebResourceResponse response;
        String loadUrl = WebUtils.getRequestUrl(request);
        // Whether a request counts as an image is decided solely by WebUtils.isImagePath on the
        // request URL.
        if (!WebUtils.isImagePath(loadUrl)) {
            response = super.shouldInterceptRequest(webView, request);
        } else {
            // Image requests are answered with the filter image
            final String key = "imageuri";
            // The preference is read again on every image request, so a newly chosen image applies
            // at once, and filterImageUri is overwritten each time, becoming null when the key is
            // absent.
            final String uriPrefs = vigintupleView.prefs.getString(key, null);
            if (uriPrefs != null) {
                final Uri uri1 = Uri.parse(uriPrefs);
                vigintupleView.filterImageUri = uri1;
            } else {
                vigintupleView.filterImageUri = null;
            }
            if (vigintupleView.filterImageUri == null) {
                // With no chosen image, the bundled raw resource is streamed and labeled image/png
                // whatever the page's original image type was.
                response = new WebResourceResponse("image/png", "UTF-8", vigintupleView.getResources().openRawResource(R.raw.defaultfilter));
            } else {
                try {
                    response = new WebResourceResponse("image/png", "UTF-8", vigintupleView.getContentResolver().openInputStream(vigintupleView.filterImageUri));
                } catch (FileNotFoundException ignored) {
                    // If the chosen content URI cannot be opened, returning null lets the WebView
                    // fetch the real image instead.
                    return null;
                }
            }
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {

        if (!vigintupleView.adBlock14) {
            return null;
        }

        // Ad checks are cached per URL
        boolean isAd;
        if (!blockCache.containsKey(url)) {
            isAd = AdFilter.isAd(url);
            blockCache.put(url, isAd);
        } else {
            isAd = (Boolean) blockCache.get(url);
        }

        if (isAd) {
            synchronized (vigintupleView) {
                // Requests can arrive on several WebView threads at once, so the increment is
                // guarded by the view's monitor.
                vigintupleView.blockedAdCount ++;
            }
        }

        return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
    }
}
