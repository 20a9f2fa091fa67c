/*
 * Web view client for a second pane of a Decuple_view, doing the same work as the other Decuple
 * client but with the slot 4 fields: it writes each finished page to the history table, reports
 * loads outside lockedHostSlot4, and blanks ad requests when adBlockEnabled4 is on. pageLoaded4 is
 * cleared by onPageStarted and set by onPageFinished, so at most one row is written per load. Ad
 * verdicts are cached per URL in the map handed to the constructor.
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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;
import java.util.Objects;

public class DecupleWebViewClientB extends WebViewClient {
    public final Decuple_view view;
    public final HistoryDateProvider history;
    /**
     * Maps each request URL to a Boolean ad verdict; values are cast back to Boolean on lookup, so
     * only Boolean values may be stored.
     */
    public final Map blockCache;

    public DecupleWebViewClientB(Decuple_view d, HistoryDateProvider h, Map c) {
        this.view = d;
        this.history = h;
        this.blockCache = c;
    }

    @Override
    public void onPageFinished(WebView web, String s) {
        super.onPageFinished(web, s);
        Decuple_view d = this.view;
        if (d.pageLoaded4 || d.historyDisabled || d.privateMode) {
            // skip when this page is already recorded or history is switched off
            return;
        }
        try {
            SQLiteDatabase writer = new BrowserDatabaseHelper(this.view).getWritableDatabase();
            try {
                // The escaped, quoted title goes straight into the SQL text, while the page URL is
                // bound to ?; String.valueOf turns a null title into the word null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(web.getTitle()));
                writer.execSQL("insert into history(time,title,url,day) values('" + this.history.formatTime() + "'," + title + ",?,'" +  this.history.formatDate() + "')", new Object[]{s});
            } finally {
                // The finally block closes the database whether or not the insert succeeds; an
                // SQLException is swallowed by the outer catch.
                writer.close();
            }
        } catch (SQLException e) {
        }
        // Reached even when the insert failed, so this load is not recorded on a later
        // onPageFinished.
        this.view.pageLoaded4 = true;
        //重複して履歴に記録されるバグを回避する
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Decuple_view d = this.view;
        Objects.requireNonNull(d);
        // Resetting the flag at each start allows the coming onPageFinished to record this page.
        d.pageLoaded4 = false;
        // A null lockedHostSlot4 means no restriction; any URL whose host is not it or a subdomain
        // of it shows block_site and stops the load.
        if (this.view.lockedHostSlot4 == null) {
            // no BlockSite
        } else if (WebUtils.isOnSite(url, this.view.lockedHostSlot4)) {
            // not block site
        } else {
            Objects.requireNonNull(this.view);
            // The parameter view is the WebView here; the activity is this.view.
            WebUtils.showMessage(this.view, R.string.block_site, Toast.LENGTH_SHORT, view); }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView web, String url) {
        if (this.view.adBlockEnabled4) {
            // 広告ブロック機能オン
            boolean isAd;
            // On a cache miss AdFilter decides and the result is stored, so each URL is classified
            // once per map.
            if (!blockCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                blockCache.put(url, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url);
            }
            if (isAd) {
                // Requests are intercepted off the UI thread, so adCount is incremented under a
                // lock on the view.
                synchronized (this.view) {
                    this.view.adCount += 1;
                }
            }
            return  isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(web, url);
        }
        // Returning null when ad blocking is off leaves the request to the WebView.
        return null;
    }
}
