/*
 * Handles page events for one Vigintuple_view pane using the fields suffixed 5. onPageStarted
 * clears historySaved5 and checks the URL against lockedHost5. The first onPageFinished afterwards
 * writes one history row, with time and date text from the shared HistoryDateProvider. The String
 * request hook, reached through the framework default, answers cached or newly detected ads with
 * an empty response and counts them.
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

public class VigintupleHistoryClient extends WebViewClient {
    public final Vigintuple_view browser;
    public final HistoryDateProvider history;
    public final Map adCache;

    public VigintupleHistoryClient(Vigintuple_view browser, HistoryDateProvider history, Map adCache) {
        this.browser = browser;
        this.history = history;
        this.adCache = adCache;
    }

    @Override
	public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // historySaved5 lets only the first finish callback of a load write; with history disabled
        // or private mode on, it stays false and nothing is stored.
        if (!browser.historySaved5 && !browser.historyDisabled && !browser.privateMode) {
			try {

                // データを書き込み
				SQLiteDatabase db = new BrowserDatabaseHelper(browser).getWritableDatabase();
				try {
				// A missing title is stored as the text "null"; the escaped title is already
				// quoted, so an apostrophe in it is doubled rather than ending the literal.
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
				db.execSQL("insert into history(time,title,url,day) values('" + history.formatTime() + "',"
						+ title + ",?,'" + history.formatDate() + "')", new Object[] {url});

				} finally {
					// The inner finally closes the handle even if the insert throws; the outer
					// catch swallows that error and any from opening.
					db.close();
				}
			} catch (SQLException e) {

			}
            // Set even after a failed write, so the load is not recorded twice.
            browser.historySaved5 = true;
		}
	}

    @Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browser.historySaved5 = false;

		// only pages within the allowed site may load
		if (browser.lockedHost5 != null) {
            // Host test: a URL passes if its host is the allowed site or one of its subdomains.
            if (!WebUtils.isOnSite(url, browser.lockedHost5)) {
				// WebUtils.showMessage receives the view along with the blocked-site text, shown
				// briefly.
				WebUtils.showMessage(browser, R.string.block_site, Toast.LENGTH_SHORT, view);
			}
		}
	}

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean adContent = false;
        if (browser.adBlock5){
            // Example: the first request for a URL stores AdFilter.isAd's verdict; later ones read
            // it from the shared map.
            if (!adCache.containsKey(url)) {
                boolean ad = AdFilter.isAd(url);
                adCache.put(url, ad);
                adContent = ad;
            } else {
                adContent = (Boolean) adCache.get(url);
            }
            if (adContent) {
                // This hook runs off the UI thread, and the counter is shared on the owner, so the
                // increment locks on it.
                synchronized (browser) {
                    browser.blockedAdCount++;
                }
                return AdFilter.emptyResponse();
            }else{
                return super.shouldInterceptRequest(view, url);
            }
        }
        return null;
    }
}
