/*
 * Drives one web pane of a Vigintuple_view: it records history through a HistoryDateProvider,
 * checks loads against lockedHost2 and blocks ads with a shared adCache. Only the URL-string form
 * of shouldInterceptRequest is overridden, so the base request-object default routes every
 * resource request here and no images are replaced.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.util.Map;

import app.util.WebUtils;

public class VigintupleWebViewClient4 extends WebViewClient {

    public final Vigintuple_view vigintupleView;
    /**
     * Supplies the time and day strings written with each history row.
     */
    public final HistoryDateProvider timestamps;
    public final Map adCache;

    public VigintupleWebViewClient4(Vigintuple_view vigintupleView, HistoryDateProvider timestamps,
        Map adCache) {
        this.vigintupleView = vigintupleView;
        this.timestamps = timestamps;
        this.adCache = adCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Writes at most one history row per load. onPageStarted clears historySaved2, and history
        // must be neither disabled nor skipped.
        if (!vigintupleView.historySaved2 && !vigintupleView.historyDisabled && !vigintupleView.privateMode) {
            // Created outside the try so finally can close the helper itself, even when opening
            // the database throws.
            BrowserDatabaseHelper db = new BrowserDatabaseHelper(vigintupleView);
            try {
                SQLiteDatabase sql = db.getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // The time and day text comes from timestamps; title and URL are quoted and
                // escaped by sqlEscapeString.
                sql.execSQL("insert into history(time,title,url,day) values('" 
            + timestamps.formatTime() + "'," 
            + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + timestamps.formatDate() + "')");
                sql.close();
            } catch (SQLException e) {
            } finally {
                db.close();
            }
            // Set even after a swallowed SQLException, so the row is not retried for this load.
            vigintupleView.historySaved2 = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        vigintupleView.historySaved2 = false;
        // Only the allowed site may be loaded
        if (vigintupleView.lockedHost2 != null) {
            // Host test: the URL's host must be the allowed site or one of its subdomains.
            if (WebUtils.isOnSite(url, vigintupleView.lockedHost2)) {
            } else {
				// Runs only for a host outside lockedHost2; the WebView is passed along with the
				// message.
				WebUtils.showMessage(vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (vigintupleView.adBlock2) {
            // Ad lookups are cached per URL
            boolean ad;
            // A miss calls AdFilter.isAd once and caches the boxed result for later requests.
            if (!adCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                adCache.put(url, ad);
            } else {
                ad = (boolean) adCache.get(url);
            }
            // Locked on the view since interception calls come on background threads.
            if (ad) { synchronized (vigintupleView) { vigintupleView.blockedAdCount++; } }
            // Ads get AdFilter's empty response; other URLs get the base null, which lets the
            // WebView load them.
            return ad ?
                AdFilter.emptyResponse() :
                super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
