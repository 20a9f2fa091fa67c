/*
 * Drives the Decuple_view pane that uses pageLoaded1, lockedHost1-style slot fields and
 * adBlockEnabled1. onPageStarted clears pageLoaded1 and checks the locked host, and onPageFinished
 * then inserts one history row with times from its own HistoryDateProvider. Image requests are
 * answered with the filter image chosen in urlPrefs. Every other request goes through super to the
 * String overload, which answers ad URLs with AdFilter's empty response and counts them in
 * adCount.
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
import java.util.Map;

import app.util.WebUtils;

public class DecupleWebClient2 extends WebViewClient {

    /**
     * Activity that owns the pane flags, preferences and adCount this client reads and updates.
     */
    public final Decuple_view browser;
    /**
     * Shared URL-to-verdict map; entries are added here and never removed.
     */
    public final Map<String,Boolean> blockCache;
    /**
     * Supplies the time and day strings for the history row; one instance per client.
     */
    public final HistoryDateProvider timeStamper = new HistoryDateProvider();

    public DecupleWebClient2(Decuple_view browser, Map<String,Boolean> blockCache) {
        this.browser = browser;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // History is written at most once per load. onPageStarted clears pageLoaded1 and this
        // method sets it. Private mode or history-off skip the insert.
        if (!browser.pageLoaded1 && !browser.privateMode && !browser.historyOff) {
            try{
                // If opening the database throws, there is no handle to close and the outer catch
                // swallows the error.
                SQLiteDatabase db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                try {
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                db.execSQL("insert into history(time,title,url,day) values('"+timeStamper.formatTime()+"',"+title+",?,'"+timeStamper.formatDate()+"')", new Object[]{url});
                } finally {
                    // Runs after the insert whether or not execSQL threw, before the outer catch
                    // sees the exception.
                    db.close();
                }
            } catch (SQLException ignored){}
            // Set even after a failed insert, so one load never tries twice.
            browser.pageLoaded1 = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        browser.pageLoaded1 = false;
        // Reads lockedHost1 fresh on each start, so a change to it applies to the next navigation.
        checkLockedSite(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        // A URL whose path ends in an image extension is answered with the filter image.
        if(WebUtils.isImagePath(url)) {
            // Read on every image request, so a newly chosen image applies without rebuilding the
            // client.
            String imageuri = browser.urlPrefs.getString("imageuri", null);
            if(imageuri==null) {
                browser.filterImageUri = null;
            } else {
                browser.filterImageUri=Uri.parse(imageuri);
            }
            if(browser.filterImageUri==null) {
                InputStream stream = browser.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", stream);
            } else {
                try {
                    InputStream stream = browser.getContentResolver().openInputStream(browser.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", stream);
                } catch (FileNotFoundException ignored) {response = null;}
            }
        } else {
            // The default implementation passes the URL string to the String overload, so
            // non-image requests reach the ad check.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    private void checkLockedSite(WebView view, String url) {
        String lockedHost = browser.lockedHostSlot1;
        // A non-null lockedHost stops, with a message, every URL whose host is not it or a
        // subdomain of it.
        if (lockedHost != null) {
            if (!WebUtils.isOnSite(url, lockedHost)) {
                // The view is handed to WebUtils.showMessage; this method calls nothing on the
                // view itself.
                WebUtils.showMessage(browser, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse res = null;
        boolean ad;

        if (browser.adBlockEnabled1) {
            // isAd is memoized per exact URL in the caller-supplied map. adCount also rises
            // on cache hits.
            Boolean cachedVerdict = blockCache.get(url);
            if (cachedVerdict == null) {
                ad = AdFilter.isAd(url);
                blockCache.put(url, ad);
            } else {
                ad = cachedVerdict;
            }

            if (ad) {
                // Runs off the UI thread, so the lock keeps concurrent increments from being lost.
                synchronized (browser) {
                    browser.adCount += 1;
                }
                res = AdFilter.emptyResponse();
            }

            if (!ad) {
                // Non-ad URLs get the default response, which lets WebView fetch them normally.
                res = super.shouldInterceptRequest(view, url);
            }
            return res;
        }
        return res;
    }
}
