/*
 * Handles page events for a Triple_view pane. onPageStarted clears historySaved and stops any load
 * outside allowedSite. onPageFinished then saves one history row, taking time and date text from
 * the shared HistoryDateProvider. Requests are filtered only in the String overload: URLs judged
 * ads by the shared cache get an empty response and raise blockedAdCount.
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
import com.velronex.ryom.multibrowser.Triple_view;

import java.util.Map;

import app.util.WebUtils;

public class TripleWebClient extends WebViewClient {
    public final Triple_view browser;
    public final HistoryDateProvider history;
    public final Map adCache;

    public TripleWebClient(Triple_view browser, HistoryDateProvider history, Map adCache) {
        this.browser = browser;
        this.history = history;
        this.adCache = adCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // historySaved stops duplicate rows when the finish callback repeats for one load;
        // disabled history or private mode skip the write entirely.
        if (!browser.historySaved && !browser.historyDisabled && !browser.privateMode) {
            SQLiteDatabase db = null;
            try {
                // データを書き込み
                db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // The URL is bound as a parameter, while the provider's time and date and the
                // quoted, escaped title are joined into the SQL text.
                db.execSQL("insert into history(time,title,url,day) values('" + history.formatTime() + "',"
                        + title + ",?,'" + history.formatDate() + "')", new Object[] {url});

            } catch (SQLException e) {
            } finally {
                // db is null when opening failed, so close runs only on an opened database.
                if (db != null) db.close();
            }
            // Set even when the insert threw, so the load is not retried.
            browser.historySaved = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browser.historySaved = false;

        // only pages within the allowed site may load
        if (browser.allowedSite != null) {
            // A URL passes when its host is the allowed site or a subdomain of it.
            if (!WebUtils.isOnSite(url, browser.allowedSite)) {
                Toast.makeText(browser, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Halts the off-site load after the short blocked-site message.
                view.stopLoading();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean adContent = false;
        // adBlockEnabledSecond is the switch for this pane; when off, the method falls through to
        // return null and the WebView loads normally.
        if (browser.adBlockEnabledSecond) {
            if (!adCache.containsKey(url)) {
                boolean ad = AdFilter.isAd(url);
                adCache.put(url, ad);
                adContent = ad;
            } else {
                adContent = (Boolean) adCache.get(url);
            }
            if (adContent) {
                // The counter is shared on the owner and this hook runs off the UI thread, so the
                // increment is locked.
                synchronized (browser) {
                    browser.blockedAdCount++;
                }
                return AdFilter.emptyResponse();
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }
        return null;
    }
}
