/*
 * Attaches to a page slot of the vigintuple screen to write history, warn about pages off a locked
 * host and block ads. onPageStarted clears historySaved3 and onPageFinished sets it after one
 * insert attempt, so each load writes at most one row unless private mode or history-off is set.
 * Time and day text come from the injected HistoryDateProvider.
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

public class VigintupleWebClient3 extends WebViewClient {
    public final Map blockedUrls;
    public final Vigintuple_view vigintupleView;
    public final HistoryDateProvider timeHelper;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.vigintupleView.historySaved3 && !this.vigintupleView.privateMode && !this.vigintupleView.historyDisabled) {
            // Null until opened, so the finally block only closes an obtained database.
            SQLiteDatabase readwrite_database = null;
            try {
                readwrite_database = new BrowserDatabaseHelper(this.vigintupleView).getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                readwrite_database.execSQL("insert into history(time,title,url,day) values('" + timeHelper.formatTime() + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + timeHelper.formatDate() + "')");
            } catch (SQLException e) {
            } finally {
                if (readwrite_database != null) readwrite_database.close();
            }
            // Set even after a failed insert, so the load is not written twice.
            this.vigintupleView.historySaved3 = true;
        }
    }

    public VigintupleWebClient3(Vigintuple_view vigintuple_view,
                         HistoryDateProvider d,
                         Map map) {
        this.vigintupleView = vigintuple_view;
        this.timeHelper = d;
        this.blockedUrls = map;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // Runs off the UI thread, so the counter update is locked on vigintupleView. With blocking
        // off, null lets WebView fetch normally.
        if (vigintupleView.adBlock3) {
            boolean blocked;
            // The first request for a URL asks AdFilter.isAd; repeats read the stored Boolean.
            if (!blockedUrls.containsKey(url)) {
                blocked = AdFilter.isAd(url);
                blockedUrls.put(url, blocked);
            } else {
                blocked = (Boolean) blockedUrls.get(url);
            }
            if (blocked) { synchronized (vigintupleView) { vigintupleView.blockedAdCount++; } }
            return blocked ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }

    // When a locked host is set, pages outside that site and its subdomains are blocked.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag lets the following onPageFinished write one row.
        vigintupleView.historySaved3 = false;
        if (vigintupleView.lockedHost3 != null) {
            if (WebUtils.isOnSite(url, vigintupleView.lockedHost3)) {
            } else {
                // Only the message is shown here; this method does not call stopLoading.
                WebUtils.showMessage(vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }
}
