/*
 * Drives a Double_view pane using pageRecorded, blockedHost1 and adblockEnabled1. onPageStarted
 * clears pageRecorded and stops any URL outside the locked host with a toast. onPageFinished then
 * writes one history row, closing the helper in all cases. Image requests are served the filter
 * image from pref. Other requests pass through super to the String overload, where cached AdFilter
 * verdicts decide between an empty response, counted in blockedAdCount, and a normal load.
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
import java.util.Map;

import app.util.WebUtils;

@SuppressWarnings("deprecation")
public class DoubleWebClient extends WebViewClient {

    public final Double_view browser;
    /**
     * Caller-supplied URL-to-verdict cache; only puts are made here.
     */
    public final Map<String,Boolean> blockCache;
    /**
     * Formats the time and day columns of each history row.
     */
    public final HistoryDateProvider timeStamper = new HistoryDateProvider();

    public DoubleWebClient(Double_view browser, Map<String,Boolean> blockCache) {
        this.browser = browser;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!browser.pageRecorded && !browser.privatemode && !browser.historyOff) {
            // The helper is created outside the try so finally can close it even when
            // getWritableDatabase throws.
            BrowserDatabaseHelper helper = new BrowserDatabaseHelper(browser);
            try{
                SQLiteDatabase db = helper.getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                db.execSQL("insert into history(time,title,url,day) values('"+timeStamper.formatTime()+"',"+title+",?,'"+timeStamper.formatDate()+"')", new Object[]{url});
            } catch (SQLException ignored){
            } finally {
                // Closing the helper also closes the database it opened.
                helper.close();
            }
            // Set even after an SQLException, so the next finish event of the same load skips the
            // insert.
            browser.pageRecorded = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        browser.pageRecorded = false;

        // blockedHost1 is the single allowed host; null disables the check.
        String lockedHost = browser.blockedHost1;

        // When allowedSite is set, any URL whose host is not it or a subdomain of it is stopped
        // with a toast. Null allows all.
        if (lockedHost !=null) {
            if (!WebUtils.isOnSite(url, lockedHost)) {
                Toast.makeText(browser,R.string.block_site,Toast.LENGTH_SHORT).show();
                // Stopping here keeps the off-site page from loading after the toast.
                view.stopLoading();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        // A URL whose path ends in an image extension is answered with the filter image.
        if(WebUtils.isImagePath(url)) {
            // Read on every image request, so a changed choice takes effect on the next request.
            String imageuri = browser.pref.getString("imageuri", null);
            if (imageuri == null) {
                browser.filterImageUri = null;
            } else {
                browser.filterImageUri = Uri.parse(imageuri);
            }
            if (browser.filterImageUri == null) {
                InputStream stream = browser.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", stream);
            } else {
                try {
                    InputStream stream = browser.getContentResolver().openInputStream(browser.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", stream);
                } catch (FileNotFoundException ignored) {response = null;}
            }
        } else {
            // Non-image requests reach the String overload below through this default call.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse res = null;
        boolean ad;

        // With adblockEnabled1 off the result stays null and WebView loads the URL normally.
        if (browser.adblockEnabled1) {
            // A cache hit skips AdFilter.isAd, yet a cached true still increments blockedAdCount.
            Boolean cachedVerdict = blockCache.get(url);
            if (cachedVerdict == null) {
                ad = AdFilter.isAd(url);
                blockCache.put(url, ad);
            } else {
                ad = cachedVerdict;
            }

            if (ad) {
                // Called off the UI thread, so the increment holds the pane's lock.
                synchronized (browser) {
                    browser.blockedAdCount += 1;
                }
                res = AdFilter.emptyResponse();
            } else {
                res = super.shouldInterceptRequest(view, url);
            }
            return res;
        }
        return res;
    }

}
