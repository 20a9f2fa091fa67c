/*
 * Hooks one WebView of Vigintuple_view into history logging, site locking and ad blocking.
 * onPageStarted clears historySaved4 and hands off-site loads to WebUtils.showMessage. The next
 * onPageFinished inserts one history row, with times from the injected HistoryDateProvider, unless
 * private mode or paused history is on. shouldInterceptRequest answers ad URLs with an empty
 * response and counts them on the view.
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

import app.util.WebUtils;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.util.Map;
import java.util.Objects;

public class VigintupleWebClient4 extends WebViewClient {

    public final Vigintuple_view vigintupleView;
    public final HistoryDateProvider timeFormatter;
    /**
     * Maps each exact URL string to its AdFilter verdict; this class only reads and adds entries.
     */
    public final Map blockCache;

    public VigintupleWebClient4(Vigintuple_view vigintuple_view, HistoryDateProvider timeFormatter, Map blockCache) {
        this.vigintupleView = vigintuple_view;
        this.timeFormatter = timeFormatter;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Throws NullPointerException immediately if no view was supplied.
        Objects.requireNonNull(this.vigintupleView);
        // Re-arms onPageFinished so the starting load gets at most one history row.
        this.vigintupleView.historySaved4 = false;
        String string = this.vigintupleView.lockedHost4;
        // Pages outside the locked site are stopped.
        if (string != null) {
            // The URL's host must be the locked site or one of its subdomains. A null lockedHost4
            // turns the lock off.
            if (!WebUtils.isOnSite(str, string)) {
                Objects.requireNonNull(this.vigintupleView);
                // The load and the block_site message go to WebUtils.showMessage, and the method
                // returns without further work.
                WebUtils.showMessage(this.vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, webView);
                return;
            }
            Objects.requireNonNull(this.vigintupleView);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Writes only when this load has no row yet, private mode is off and history is not
        // paused.
        if (!this.vigintupleView.historySaved4 && !this.vigintupleView.privateMode && !this.vigintupleView.historyPaused) {
            try {
                // A new helper and database are opened per recorded page, and the inner finally
                // closes the database even if the insert throws.
                SQLiteDatabase writableDatabase = new BrowserDatabaseHelper(this.vigintupleView).getWritableDatabase();
                try {
                    // A null title becomes the text null; sqlEscapeString quotes it and doubles
                    // inner quotes.
                    String sqlEscapeString = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                    // Time and day strings from timeFormatter are spliced in, while the URL is
                    // bound as the ? argument.
                    writableDatabase.execSQL("insert into history(time,title,url,day) values('" + this.timeFormatter.formatTime() + "'," + sqlEscapeString + ",?,'" + this.timeFormatter.formatDate() + "')", new Object[]{str});
                } finally {
                    writableDatabase.close();
                }
            } catch (SQLException e) {
            }
            // Set even after a dropped SQLException, so a failed insert is not retried for this
            // load.
            this.vigintupleView.historySaved4 = true;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        Boolean blocked;
        // Runs off the UI thread; with adBlock4 off, null lets WebView load the resource normally.
        if (this.vigintupleView.adBlock4) {
            // AdFilter checks each URL once. Later requests reuse the cached Boolean, and every
            // blocked request increments blockedAdCount.
            if (this.blockCache.containsKey(str)) {
                blocked = (Boolean) this.blockCache.get(str);
            } else {
                Boolean result = Boolean.valueOf(AdFilter.isAd(str));
                this.blockCache.put(str, result);
                blocked = result;
            }
            if (blocked.booleanValue()) {
                // The lock on the view makes the increment one step with respect to other code
                // that locks on it.
                synchronized (this.vigintupleView) {
                    this.vigintupleView.blockedAdCount++;
                }
            }
            // Ads get AdFilter.emptyResponse(); everything else gets the base default of null.
            return blocked.booleanValue() ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, str);
        }
        return null;
    }
}
