/*
 * Web client for a Vigintuple_view that writes one history row per page load, shows a notice when
 * navigation leaves lockedHost20, and answers ad URLs with an empty response while counting them.
 * onPageStarted clears historySaved20 and onPageFinished sets it, so the insert runs at most once
 * between starts.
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

public class VigintupleWebClient extends WebViewClient {

    public final Vigintuple_view vigintupleView;
    public final HistoryDateProvider dateFormatter;
    /**
     * Shared URL-to-Boolean ad verdict cache; entries are only ever added here, never removed.
     */
    public final Map blockCache;

    public VigintupleWebClient(final Vigintuple_view view, HistoryDateProvider provider, Map cache) {
        vigintupleView = view;
        dateFormatter = provider;
        blockCache = cache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!vigintupleView.historySaved20 && !vigintupleView.privateMode && !vigintupleView.historyDisabled) {
            final BrowserDatabaseHelper dbh = new BrowserDatabaseHelper(vigintupleView);
            // Starts as null so the finally block closes the database only if getWritableDatabase
            // returned one; an open failure reported as SQLException is swallowed just like an
            // insert failure.
            SQLiteDatabase db = null;
            try {
                db = dbh.getWritableDatabase();
                final String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                final String escapedUrl = DatabaseUtils.sqlEscapeString(String.valueOf(url));
                db.execSQL("insert into history(time,title,url,day) values('" +
                        dateFormatter.formatTime() +
                        "'," + title + "," +
                        escapedUrl + ",'" + dateFormatter.formatDate() + "')");
            } catch (SQLException ignored) {
            } finally {
                if (db != null) {
                    db.close();
                }
                // The helper is closed as well after every attempt, whether or not the insert
                // succeeded.
                dbh.close();
            }
            // Set even after a failure, so the row is not retried for the same load.
            vigintupleView.historySaved20 = true;
        }
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        vigintupleView.historySaved20 = false;
        if (vigintupleView.lockedHost20 != null) {
            // Leaving the locked site shows a notice
            if (!WebUtils.isOnSite(url, vigintupleView.lockedHost20)) {
                WebUtils.showMessage(vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }

    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {

        // With ad blocking off, null leaves every request to the WebView.
        if (!vigintupleView.adBlock20) {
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
                // Incremented under the view's monitor because shouldInterceptRequest runs on
                // background threads.
                vigintupleView.blockedAdCount ++;
            }
        }

        return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
    }
}
