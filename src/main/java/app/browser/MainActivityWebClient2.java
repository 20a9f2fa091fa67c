/*
 * Serves the main activity's WebView: onPageStarted clears historySaved and stops loads that leave
 * allowedUrl, and onPageFinished then records one history row using time and date strings from the
 * shared HistoryDateProvider. Request interception goes only through the String overload, which
 * the framework default also reaches for newer request callbacks; there, ads found via the shared
 * cache get an empty response and raise blockedAdCount.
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

import com.velronex.ryom.multibrowser.MainActivity;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;

import app.util.WebUtils;

public class MainActivityWebClient2 extends WebViewClient {
    public final MainActivity activity;
    public final HistoryDateProvider history;
    public final Map adCache;

    public MainActivityWebClient2(MainActivity activity, HistoryDateProvider history, Map adCache) {
        this.activity = activity;
        this.history = history;
        this.adCache = adCache;
    }

    @Override
	public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // historySaved guards against duplicate rows when the finish callback fires more than once
        // per load; it is reset by onPageStarted.
        if (!activity.historySaved && !activity.historyDisabled && !activity.privateMode) {
			SQLiteDatabase db = null;
			try {

                // データを書き込み
				db = new BrowserDatabaseHelper(activity).getWritableDatabase();
				// A null title is stored as the text "null"; the escaped title arrives already
				// wrapped in single quotes.
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
				db.execSQL("insert into history(time,title,url,day) values('" + history.formatTime() + "',"
						+ title + ",?,'" + history.formatDate() + "')", new Object[] {url});

			} catch (SQLException e) {

			} finally {
				// db stays null when opening the database threw, so the close is skipped in that
				// case.
				if (db != null) {
					db.close();
				}
			}

            // Set regardless of whether the insert succeeded, so nothing is retried until the next
            // load starts.
            activity.historySaved = true;
		}
	}

    @Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.historySaved = false;

		// only pages within the allowed site may load
		if (activity.allowedUrl != null) {
            // A URL passes when its host is the allowed site or a subdomain of it.
            if (!WebUtils.isOnSite(url, activity.allowedUrl)) {
				Toast.makeText(activity, R.string.block_site, Toast.LENGTH_SHORT).show();
				// Unlike the message alone, stopLoading halts the off-site page before it renders.
				view.stopLoading();
			}
		}
	}

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean adContent = false;
        if (activity.adBlockEnabled){
            if (!adCache.containsKey(url)) {
                boolean ad = AdFilter.isAd(url);
                adCache.put(url, ad);
                adContent = ad;
            } else {
                adContent = (Boolean) adCache.get(url);
            }
            if (adContent) {
                // Requests are intercepted on a background thread, so the shared counter is
                // updated under the activity's lock.
                synchronized (activity) {
                    activity.blockedAdCount++;
                }
                return AdFilter.emptyResponse();
            }else{
                return super.shouldInterceptRequest(view, url);
            }
        }
        return null;
    }
}
