/*
 * Drives one pane of a Decuple_view. Each finished page load is recorded once in the history
 * table, with the time and day columns from dataSource. Each started load is checked against an
 * optional locked host. When ad blocking is on, each resource URL is tested against AdFilter, with
 * the answers kept in the shared resultCache. onPageStarted must clear pageLoaded1 before
 * onPageFinished can write again.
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

/**
 * Uses only the tab fields of pane 1. History time and day strings come from dataSource.
 */
public class DecupleWebClient8 extends WebViewClient {
    public final Decuple_view tab;
    public final HistoryDateProvider dataSource;
    /**
     * A raw map from URL to Boolean ad verdict. It is passed in, so other clients may share it,
     * and nothing here ever clears it.
     */
    public final Map resultCache;

    public DecupleWebClient8(final Decuple_view decupleView, final HistoryDateProvider dataSource, final Map resultCache) {
        super();
        tab = decupleView;
        this.dataSource = dataSource;
        this.resultCache = resultCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageStarted resets pageLoaded1, so each load writes at most one row. Secret mode and
        // paused history write none.
        if (tab.pageLoaded1 || tab.privateMode || tab.historyPaused) return;
        try {
            BrowserDatabaseHelper helper = new BrowserDatabaseHelper(tab);
            SQLiteDatabase database = helper.getWritableDatabase();
            try {
            String title = view.getTitle();
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside, so
            // the title It's becomes 'It''s'. A null title is stored as the text null.
            String insert_title = DatabaseUtils.sqlEscapeString(String.valueOf(title));
            String insert_url = DatabaseUtils.sqlEscapeString(String.valueOf(url));
            database.execSQL("insert into history(time,title,url,day)" +
                    " values('" + dataSource.formatTime() + "'," + insert_title + "," + insert_url + ",'" + dataSource.formatDate() + "')");
            } finally {
                database.close();
            }
        } catch (SQLException ignored) {
        }
        // Set even when opening or writing the database failed, since those errors are swallowed
        // above. This keeps later finish callbacks for the same load from retrying.
        tab.pageLoaded1 = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        tab.pageLoaded1 = false;
        String allowedSite = tab.lockedHostSlot1;
        // A null allowedSite disables the check. Otherwise any URL whose host is not it or a
        // subdomain of it is stopped.
        if (allowedSite != null) {
            if (WebUtils.isOnSite(url, allowedSite)) {
            } else {
                WebUtils.showMessage(tab, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (tab.adBlockEnabled1) {
            boolean ad;
            if(!resultCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                resultCache.put(url, ad);
            } else {
                ad = (boolean)resultCache.get(url);
            }
            if(ad){
                // shouldInterceptRequest may run off the UI thread, so the shared counter is
                // bumped under the tab's lock.
                synchronized (tab) {
                    tab.adCount++;
                }
            }
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        // Null tells the WebView to load the resource itself.
        return null;
    }
}
