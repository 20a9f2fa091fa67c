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

/**
 * WebView callbacks for a Decuple_view. They record history, warn when a page leaves
 * lockedHostSlot10, and block ads using a URL-keyed cache that the caller supplies and may share.
 */
public class DecupleWebViewClient extends WebViewClient{
    public final Map filterCache;
    public final Decuple_view decupleView;
    public final HistoryDateProvider timeSource;

    public DecupleWebViewClient(Decuple_view decupleView, HistoryDateProvider provider, Map map) {
        this.decupleView = decupleView;
        this.timeSource = provider;
        this.filterCache = map;
    }


    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // At most one history row is written per load. pageLoaded10 is cleared in onPageStarted
        // and set below even when the insert fails, so a failed insert is not retried until the
        // next load.
        if (!(this.decupleView.pageLoaded10 || this.decupleView.privateMode || this.decupleView.showingHome)) {
            try {
                BrowserDatabaseHelper historyDatabaseHelper = new BrowserDatabaseHelper(this.decupleView);
                SQLiteDatabase writableDatabase = historyDatabaseHelper.getWritableDatabase();
                try {
                // sqlEscapeString returns the title already wrapped in single quotes, so it is
                // concatenated without quotes. The URL goes in as the bound argument for the ?.
                String escapedTitle = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + this.timeSource.formatTime() + "'," + escapedTitle + ",?,'" + this.timeSource.formatDate() + "')", new Object[]{url});
                } finally {
                    writableDatabase.close();
                }
            } catch (SQLException unused) {
            }
            this.decupleView.pageLoaded10 = true;
        }
    }


    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Clearing the flag here is what lets the next onPageFinished write a row.
        this.decupleView.pageLoaded10 = false;
        String lockedHost = this.decupleView.lockedHostSlot10;
        if (lockedHost != null) {
            // The URL's host must be the locked site or a subdomain of it. A null lockedHost turns
            // the warning off.
            if (!WebUtils.isOnSite(url, lockedHost)) {
                WebUtils.showMessage(this.decupleView, R.string.block_site, Toast.LENGTH_SHORT, webView);
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest( WebView webView, String requestUrl) {
        // Returning null makes WebView load the request unchanged.
        if (!this.decupleView.adBlockEnabled10) {
            return null;
        }
        boolean isAd;

        // Cache the filter decision per URL
        // Each URL is filtered once and then served from the map. Entries are never removed here,
        // and stored values must be Boolean for the cast below.
        if(!filterCache.containsKey(requestUrl)){
            isAd = AdFilter.isAd(requestUrl);
            filterCache.put(requestUrl, isAd);
        }else{
            isAd = ((Boolean) filterCache.get(requestUrl)).booleanValue();
        }

        if (isAd){
            // This counts every blocked request, whether or not it came from the cache.
            synchronized (this.decupleView) {
                this.decupleView.adCount++;
            }
        }

        return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, requestUrl);
    }

}
