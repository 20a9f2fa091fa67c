/*
 * Web view client for one pane of a Vigintuple_view that records finished pages in the history
 * table, reports loads outside lockedHost13, and blanks ad requests while adBlock13 is on.
 * historySaved13 is cleared by onPageStarted and set by onPageFinished, so each load writes at
 * most one row. The time and day strings come from the HistoryDateProvider, and ad verdicts are
 * cached per URL in the map passed to the constructor.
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

public class VigintupleHistoryWebViewClient extends WebViewClient {
    public final Vigintuple_view vigintupleView;
    public final HistoryDateProvider dateProvider;
    /**
     * URL to Boolean ad verdict; values are cast to Boolean on lookup, so only Boolean values
     * belong here.
     */
    public final Map blockCache;

    public VigintupleHistoryWebViewClient(Vigintuple_view vigintupleView, HistoryDateProvider dateProvider, Map blockCache) {
        this.vigintupleView = vigintupleView;
        this.dateProvider = dateProvider;
        this.blockCache = blockCache;
    }

    @Override
    public void onPageFinished(WebView web, String s) {
        super.onPageFinished(web, s);
        if (vigintupleView.historySaved13 || vigintupleView.historyDisabled || vigintupleView.privateMode) {
            // skip when this page is already recorded or history is switched off
            return;
        }
        // Starts as null so the finally block closes the database only if it was opened.
        SQLiteDatabase writer = null;
        try {
            writer = new BrowserDatabaseHelper(this.vigintupleView).getWritableDatabase();
            // The title is escaped and quoted into the SQL text, while the URL is bound to ?; a
            // null title becomes the text null.
            String title = DatabaseUtils.sqlEscapeString(String.valueOf(web.getTitle()));
            writer.execSQL("insert into history(time,title,url,day) values('" + this.dateProvider.formatTime() + "'," + title + ",?,'" + this.dateProvider.formatDate() + "')", new Object[]{s});
        } catch (SQLException e) {
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
        // Set after the try even when the insert threw, so this load is not tried again.
        this.vigintupleView.historySaved13 = true;
        //重複して履歴に記録されるバグを回避する
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag at each start lets the following onPageFinished record the new page.
        this.vigintupleView.historySaved13 = false;

        // A null lockedHost13 means no restriction. Otherwise any URL whose host is not that site
        // or one of its subdomains shows block_site.
        if (this.vigintupleView.lockedHost13 == null) {
            // no BlockSite
        } else if (WebUtils.isOnSite(url, this.vigintupleView.lockedHost13)) {
            // not block site
        } else {
            // Here view is the WebView parameter, and the activity is vigintupleView.
            WebUtils.showMessage(this.vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view); }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView web, String url) {
        if (this.vigintupleView.adBlock13) {
            // 広告ブロック機能オン
            boolean isAd;
            // Each URL is classified by AdFilter once and cached; repeat requests take the stored
            // verdict.
            if (!blockCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                blockCache.put(url, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url);
            }
            // Intercepts arrive on a background thread, so blockedAdCount is incremented under a
            // lock on the view.
            if (isAd)
                synchronized (this.vigintupleView) { this.vigintupleView.blockedAdCount += 1; }
            return  isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(web, url);
        }
        // With adBlock13 off, null hands the request back to the WebView.
        return null;
    }
}
