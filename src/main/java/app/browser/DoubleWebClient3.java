/*
 * Connects one WebView of Double_view to history logging, site locking and ad blocking.
 * onPageStarted clears historySaved2 and stops pages outside blockedHost2. The next onPageFinished
 * then records the page once, with times from the injected HistoryDateProvider, unless private
 * mode or paused history is on. shouldInterceptRequest keeps per-URL AdFilter verdicts in the
 * caller's map and answers ads with an empty response.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.Double_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

import app.util.WebUtils;

public class DoubleWebClient3 extends WebViewClient {

    public final Double_view doubleView;
    public final HistoryDateProvider timeFormatter;
    public final Map cache;

    public DoubleWebClient3(Double_view double_view, HistoryDateProvider timeFormatter, Map cache) {
        this.doubleView = double_view;
        this.timeFormatter = timeFormatter;
        this.cache = cache;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Re-arms the history write so the next onPageFinished records this load.
        this.doubleView.historySaved2 = false;
        String lockedHost = this.doubleView.blockedHost2;
        // Pages outside the locked site are stopped.
        if (lockedHost != null && !WebUtils.isOnSite(url, lockedHost)) {
            // Warns the user, then halts the off-site load before it can finish.
            Toast.makeText(this.doubleView, R.string.block_site, Toast.LENGTH_SHORT).show();
            webView.stopLoading();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Writes only once per load, and only when private mode and paused history are both off.
        if (!this.doubleView.historySaved2 && !this.doubleView.privatemode && !this.doubleView.historyPaused) {
            // Stays null until the database is opened, so the finally block closes only a database
            // that was actually obtained.
            SQLiteDatabase writableDatabase = null;
            try {
                writableDatabase = new BrowserDatabaseHelper(this.doubleView).getWritableDatabase();
                // A null title becomes the text null; sqlEscapeString adds the surrounding quotes
                // and doubles any inner ones.
                String escapedTitle = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                // Time and day strings come from timeFormatter and are spliced into the SQL; the
                // URL is bound as the ? argument.
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + this.timeFormatter.formatTime() + "'," + escapedTitle + ",?,'" + this.timeFormatter.formatDate() + "')", new Object[]{url});
            } catch (SQLException e) {
            } finally {
                if (writableDatabase != null) {
                    writableDatabase.close();
                }
            }
            // Set even after a swallowed SQLException, so a failed insert is not retried for this
            // load.
            this.doubleView.historySaved2 = true;
        }
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
    }

    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Boolean blocked;
        // With ad blocking off, null lets WebView fetch the resource normally; this runs off the
        // UI thread, hence the lock around the counter below.
        if (this.doubleView.adblockEnabled2) {
            if (this.cache.containsKey(url)) {
                // Verdicts are cached by exact URL, so AdFilter.isAd runs once per distinct URL.
                blocked = (Boolean) this.cache.get(url);
            } else {
                Boolean result = Boolean.valueOf(AdFilter.isAd(url));
                this.cache.put(url, result);
                blocked = result;
            }
            if (blocked.booleanValue()) {
                synchronized (this.doubleView) {
                    this.doubleView.blockedAdCount++;
                }
            }
            // Ads get AdFilter.emptyResponse(); other URLs get the base class default, which is
            // null.
            return blocked.booleanValue() ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
        }
        return null;
    }
}
