/*
 * Attaches MainActivity's WebView to history logging, site locking and ad blocking. onPageStarted
 * clears historySavedC and stops any page outside lockedSite. The next onPageFinished then inserts
 * one history row, with times from the injected HistoryDateProvider, unless privateMode or
 * historyDisabled is set. shouldInterceptRequest serves empty responses for ads and counts each
 * block on the activity, with verdicts kept in the map passed to the constructor.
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

import com.velronex.ryom.multibrowser.MainActivity;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;
import java.util.Objects;

import app.util.WebUtils;

public class MainActivityWebClient extends WebViewClient {

    public final MainActivity mainActivity;
    public final HistoryDateProvider timeFormatter;
    /**
     * Maps each URL string to its AdFilter verdict; this class only reads and adds entries.
     */
    public final Map blockCache;

    public MainActivityWebClient(MainActivity mainActivity, HistoryDateProvider timeFormatter, Map map) {
        this.mainActivity = mainActivity;
        this.timeFormatter = timeFormatter;
        this.blockCache = map;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Fails with NullPointerException at once if the client holds no activity.
        Objects.requireNonNull(this.mainActivity);
        // Re-arms history recording for the page that is starting.
        this.mainActivity.historySavedC = false;
        String lockedHost = this.mainActivity.lockedSite;
        // Pages outside the locked site are stopped.
        if (lockedHost != null) {
            // A URL passes when its host is the locked site or a subdomain of it. A null
            // lockedSite turns the lock off.
            if (!WebUtils.isOnSite(url, lockedHost)) {
                Objects.requireNonNull(this.mainActivity);
                // Shows block_site and stops the load, so the off-site page does not reach
                // onPageFinished through this load.
                Toast.makeText(this.mainActivity, R.string.block_site, Toast.LENGTH_SHORT).show();
                webView.stopLoading();
                return;
            }
            Objects.requireNonNull(this.mainActivity);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Skips the write when this load is already recorded, when private mode is on or when
        // history is disabled.
        if (!this.mainActivity.historySavedC && !this.mainActivity.privateMode && !this.mainActivity.historyDisabled) {
            SQLiteDatabase writableDatabase = null;
            try {
                // The database is opened per recorded page; the finally block closes it whether or
                // not the insert succeeds.
                writableDatabase = new BrowserDatabaseHelper(this.mainActivity).getWritableDatabase();
                // sqlEscapeString quotes the title and doubles inner quotes, so It's becomes
                // 'It''s'; a null title is stored as the text null.
                String escapedTitle = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                // The URL is a bound parameter; only the escaped title and the formatter strings
                // are spliced into the SQL.
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + this.timeFormatter.formatTime() + "'," + escapedTitle + ",?,'" + this.timeFormatter.formatDate() + "')", new Object[]{url});
            } catch (SQLException e) {
            } finally {
                if (writableDatabase != null) writableDatabase.close();
            }
            // Set whether or not the insert succeeded, because any SQLException is swallowed
            // above.
            this.mainActivity.historySavedC = true;
        }
    }

    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Boolean blocked;
        // With ad blocking off, null lets WebView load everything; this method runs on a worker
        // thread, not the UI thread.
        if (this.mainActivity.adBlockC) {
            // AdFilter checks each URL once. Later requests reuse the cached Boolean, and cached
            // hits still increment blockedAdCount.
            if (this.blockCache.containsKey(url)) {
                blocked = (Boolean) this.blockCache.get(url);
            } else {
                Boolean result = Boolean.valueOf(AdFilter.isAd(url));
                this.blockCache.put(url, result);
                blocked = result;
            }
            if (blocked.booleanValue()) {
                // The increment happens as one step with respect to any other code that locks on
                // the activity.
                synchronized (this.mainActivity) {
                    this.mainActivity.blockedAdCount++;
                }
            }
            // Blocked URLs get AdFilter.emptyResponse(); the rest get the base default of null.
            return blocked.booleanValue() ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
        }
        return null;
    }
}
