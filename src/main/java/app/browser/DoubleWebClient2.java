/*
 * Attaches to one page slot of the double screen to write history, stop pages off a locked host
 * and block ads. onPageStarted clears historySaved and onPageFinished sets it after one insert
 * attempt, so each load writes at most one row. The time and day text come from the injected
 * HistoryDateProvider. Request blocking uses the shared blockedUrls cache and counts hits on
 * doubleView.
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

import com.velronex.ryom.multibrowser.Double_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

import app.util.WebUtils;

public class DoubleWebClient2 extends WebViewClient {
    public final Double_view doubleView;
    public final HistoryDateProvider timeHelper;
    public final Map blockedUrls;

    /**
     * Overridden with an empty body, so nothing runs per loaded resource.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.doubleView.historySaved && !this.doubleView.privatemode && !this.doubleView.historyDisabled) {
            // Starting from null lets the finally block skip close when getWritableDatabase itself
            // threw.
            SQLiteDatabase readwrite_database = null;
            try {
                readwrite_database = new BrowserDatabaseHelper(this.doubleView).getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                readwrite_database.execSQL("insert into history(time,title,url,day) values('" + timeHelper.formatTime() + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + timeHelper.formatDate() + "')");
            } catch (SQLException e) {
            } finally {
                if (readwrite_database != null) readwrite_database.close();
            }
            // Set even after a failed insert, so the same load is not written twice.
            this.doubleView.historySaved = true;
        }
    }

    public DoubleWebClient2(Double_view double_view,
                     HistoryDateProvider d,
                     Map map) {
        this.doubleView = double_view;
        this.timeHelper = d;
        this.blockedUrls = map;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // When blocking is off, null lets WebView fetch normally; a blocked URL gets
        // AdFilter.emptyResponse, and the count update is locked on doubleView because this runs
        // off the UI thread.
        if (doubleView.adblockEnabled1) {
            boolean blocked;
            // Only the first request for a URL calls AdFilter.isAd; repeats read the stored
            // Boolean.
            if (!blockedUrls.containsKey(url)) {
                blocked = AdFilter.isAd(url);
                blockedUrls.put(url, blocked);
            } else {
                blocked = (Boolean) blockedUrls.get(url);
            }
            if (blocked) { synchronized (doubleView) { doubleView.blockedAdCount++; } }
            return blocked ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }

    // When an allowed site is set, pages whose host is not that site or a subdomain of it are
    // stopped.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag lets the coming onPageFinished write one history row.
        doubleView.historySaved = false;
        if (doubleView.blockedHost1 != null) {
            if (WebUtils.isOnSite(url, doubleView.blockedHost1)) {
            } else {
                Toast.makeText(doubleView, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Stopping here halts the off-site page after the toast.
                view.stopLoading();
            }
        }
    }
}
