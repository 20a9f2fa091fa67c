/*
 * Web client for a Decuple_view that logs each finished page load to the history table, shows a
 * notice when navigation leaves the locked host, and swaps ad requests for an empty response.
 * onPageStarted clears pageLoaded9 and onPageFinished sets it after its insert, so a load is
 * logged at most once between starts.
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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

import app.util.WebUtils;

public class DecupleWebClient extends WebViewClient {

    public final Decuple_view decupleView;
    public final HistoryDateProvider dateFormatter;
    /**
     * Map from URL string to Boolean ad verdict, shared with the caller; this class only ever adds
     * entries, one per distinct URL it sees.
     */
    public final Map blockCache;

    public DecupleWebClient(final Decuple_view view, HistoryDateProvider provider, Map cache) {
        decupleView = view;
        dateFormatter = provider;
        blockCache = cache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the first finish after each start is recorded, since onPageStarted clears
        // pageLoaded9; nothing is stored in private mode or with history disabled.
        if (!decupleView.pageLoaded9 && !decupleView.privateMode && !decupleView.historyDisabled) {
            try {
                final BrowserDatabaseHelper dbh = new BrowserDatabaseHelper(decupleView);
                SQLiteDatabase db = dbh.getWritableDatabase();
                try {
                // String.valueOf turns a null title or URL into the text null, and sqlEscapeString
                // wraps each value in single quotes with inner quotes doubled, which is why only
                // the two date values get literal quotes in the statement.
                final String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                final String escapedUrl = DatabaseUtils.sqlEscapeString(String.valueOf(url));
                db.execSQL("insert into history(time,title,url,day) values('" +
                        dateFormatter.formatTime() +
                        "'," + title + "," +
                        escapedUrl + ",'" + dateFormatter.formatDate() + "')");
                } finally {
                    db.close();
                }
            } catch (SQLException ignored) {
            }
            // Set even after a swallowed SQLException, so a failed insert is not retried when the
            // same load finishes again.
            decupleView.pageLoaded9 = true;
        }
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        decupleView.pageLoaded9 = false;
        if (decupleView.lockedHostSlot9 != null) {
            // Leaving the locked site shows a notice
            if (!WebUtils.isOnSite(url, decupleView.lockedHostSlot9)) {
                WebUtils.showMessage(decupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {

        if (!decupleView.adBlockEnabled9) {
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
            synchronized (decupleView) {
                // shouldInterceptRequest runs on WebView background threads, so this counter is
                // only changed while holding the view's monitor.
                decupleView.adCount++;
            }
        }

        // An ad gets AdFilter's empty response instead of its content; anything else falls through
        // to the default handling.
        return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
    }
}
