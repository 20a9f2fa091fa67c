/*
 * Connects one WebView to MainActivity's pane-2 state. A page start clears the record flag and
 * checks the locked host, and a page finish writes one row to the SQLite history table. Resource
 * requests are split in two: on newer WebViews the WebResourceRequest overload is called, so image
 * paths get the filter image there. Other URLs go through super, whose default hands the URL
 * string to the String overload, so the ad check and blockedAdCount apply to them.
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
 * Pane 2's image-filter client: it reads the pane-2 fields of MainActivity (pageRecordedB,
 * allowedSiteB, adBlockEnabledB), yet adds to the unsuffixed blockedAdCount.
 */
@SuppressWarnings("deprecation")
public class DatedMainWebClient extends WebViewClient  {

    /**
     * Owning activity whose flags this client reads and whose pageRecordedB, filterImageUri and
     * blockedAdCount it writes.
     */
    public final MainActivity activity;
    /**
     * URL-to-verdict cache supplied by the caller; nothing here removes entries, so AdFilter.isAd
     * runs once per distinct URL in this map.
     */
    public final Map<String,Boolean> blockCache;

    public DatedMainWebClient(MainActivity act, Map<String,Boolean> blockCache) {
        activity = act;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // History is written at most once per load. onPageStarted clears pageRecordedB, and
        // private mode or history-off skip the insert.
        if (!activity.pageRecordedB && !activity.privateMode && !activity.historyDisabled) {
            SQLiteDatabase db = null;
            try {
                db = new BrowserDatabaseHelper(activity).getWritableDatabase();
                // A null title becomes the text "null"; sqlEscapeString wraps the title in single
                // quotes and doubles any inner quote, so It's becomes 'It''s'.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // time is formatted as HH:mm, e.g. 09:05, and day as four-digit year, month and
                // day joined by slashes; only the URL is bound through the ? argument.
                db.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
            } catch (SQLException ignored) {
            } finally {
                if (db != null) {
                    db.close();
                }
            }
            // Set even when the insert failed, so a failed write is not retried on a later finish
            // event of the same load.
            activity.pageRecordedB = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Reset before anything else so the next onPageFinished records this load.
        activity.pageRecordedB = false;

        String lockedHost = activity.allowedSiteB;

        // When allowedSiteB is set, any URL whose host is not that site or a subdomain of it is
        // stopped with a toast. Null allows all.
        if (lockedHost !=null) {
            if (!WebUtils.isOnSite(url, lockedHost)) {
                Toast.makeText(activity,R.string.block_site,Toast.LENGTH_SHORT).show();
                view.stopLoading();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        if(WebUtils.isImagePath(url)) {
            // The preference is read on every image request, so a newly chosen filter image
            // applies from the next request; filterImageUri is overwritten each time.
            String imageuri = activity.preferences.getString("imageuri", null);
            if (imageuri == null) {
                activity.filterImageUri = null;
            } else {
                activity.filterImageUri = Uri.parse(imageuri);
            }
            if (activity.filterImageUri == null) {
                // No stored URI: serve the bundled raw filter, declared as image/png.
                InputStream stream = activity.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", stream);
            } else {
                try {
                    InputStream stream = activity.getContentResolver().openInputStream(activity.filterImageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", stream);
                } catch (FileNotFoundException ignored) {
                    // A URI that can no longer be opened yields null, and WebView then loads the
                    // real image.
                    response = null;
                }
            }
        } else {
            // For non-image URLs the default implementation forwards the URL string to the
            // overload below, where ad blocking runs.
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse res = null;
        boolean ad;

        // With adBlockEnabledB off the method returns null and WebView loads the request itself.
        if (activity.adBlockEnabledB) {
            // Cached verdicts are reused as they stand: a cached true still raises the counter, so
            // a repeated ad URL is counted every time it is requested.
            Boolean cachedVerdict = blockCache.get(url);
            if (cachedVerdict == null) {
                ad = AdFilter.isAd(url);
                blockCache.put(url, ad);
            } else {
                ad = cachedVerdict;
            }

            if (ad) {
                // Requests arrive off the UI thread, so the increment holds the activity's lock to
                // keep concurrent updates from being lost.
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
