/*
 * Drives MainActivity's primary pane using pageRecorded, allowedSite and adBlock. A page start
 * clears pageRecorded and stops URLs outside allowedSite, and a page finish writes one history row
 * using its HistoryDateProvider. Image paths are answered with the filter image named by the
 * "imageuri" preference or the bundled default. All other requests go through super into the
 * String overload, which returns AdFilter's empty response for ad URLs and counts each in
 * blockedAdCount.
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
import java.util.Map;

import app.util.WebUtils;

@SuppressWarnings("deprecation")
public class MainWebClient extends WebViewClient {

    public final MainActivity activity;
    /**
     * Shared cache from URL to ad verdict; this class only adds to it.
     */
    public final Map<String,Boolean> blockCache;
    /**
     * Not final, so code elsewhere may swap the formatter used for history rows.
     */
    public HistoryDateProvider timeStamper = new HistoryDateProvider();

    public MainWebClient(MainActivity activity, Map<String,Boolean> blockCache) {
        this.activity = activity;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageRecorded limits the insert to one per load; private mode or disabled history skip
        // it.
        if (!activity.pageRecorded && !activity.privateMode && !activity.historyDisabled) {
            SQLiteDatabase db = null;
            try {
                db = new BrowserDatabaseHelper(activity).getWritableDatabase();
                // A null title is stored as the text "null"; escaping wraps it in quotes and
                // doubles inner quotes.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                db.execSQL("insert into history(time,title,url,day) values('" + timeStamper.formatTime() + "'," + title + ",?,'" + timeStamper.formatDate() + "')", new Object[]{url});
            } catch (SQLException ignored) {
            } finally {
                // db stays null if opening fails, hence the check before closing.
                if (db != null) db.close();
            }
            // Set even when the insert failed, so it is not retried within this load.
            activity.pageRecorded = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.pageRecorded = false;
        String lockedHost = activity.allowedSite;
        // When allowedSite is set, any URL whose host is not that site or a subdomain of it is
        // stopped with a toast. Null lets every URL through.
        if (lockedHost!=null) {
            if (!WebUtils.isOnSite(url, lockedHost)) {
                Toast.makeText(activity,R.string.block_site,Toast.LENGTH_SHORT).show();
                view.stopLoading();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
        WebResourceResponse response = null;
        String url = WebUtils.getRequestUrl(request);
        if(WebUtils.isImagePath(url)){
            // The preference is read on every image request, so a new choice applies immediately.
            String imageuri = activity.preferences.getString("imageuri", null);
            if(imageuri==null) {
                activity.filterImageUri = null;
            } else {
                activity.filterImageUri=Uri.parse(imageuri);
            }
            if(activity.filterImageUri==null) {
                // Without a stored URI the bundled raw filter is served, typed as image/png.
                InputStream stream = activity.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", stream);
            } else {
                try {
                    InputStream stream = activity.getContentResolver().openInputStream(activity.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", stream);
                } catch (FileNotFoundException ignored) {}
            }
        } else {
            // The default forwards the URL string to the overload below, so ad blocking covers
            // non-image requests.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse res = null;
        boolean ad;

        // With adBlock off the result stays null, letting WebView load normally.
        if (activity.adBlock) {
            // Verdicts are memoized per exact URL; a cached true still counts as a blocked ad each
            // time.
            Boolean cachedVerdict = blockCache.get(url);
            if (cachedVerdict == null) {
                ad = AdFilter.isAd(url);
                blockCache.put(url, ad);
            } else {
                ad = cachedVerdict;
            }

            if (ad) {
            	// This callback runs off the UI thread, so the increment is made under the
            	// activity's lock.
            	synchronized (activity) {
            		activity.blockedAdCount += 1;
            	}
                res = AdFilter.emptyResponse();
            }

            if (!ad) {
                res = super.shouldInterceptRequest(view, url);
            }
            return res;
        }
		return res;
    }
}
