/*
 * Records visited pages in the history table, keeps navigation on a locked host, and blocks ad
 * requests. onPageStarted clears historySaved1 and onPageFinished sets it again after writing at
 * most one row. shouldInterceptRequest looks each URL up in blockCache before asking AdFilter.
 * Time and day strings come from the HistoryDateProvider.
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

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.util.Map;

import app.util.WebUtils;

/**
 * WebViewClient for the first pane of Sextuple_view. It reads and writes only the pane-1 flags
 * historySaved1, lockedHost1 and adBlock1.
 */
public class SextupleHistoryClient extends WebViewClient {
	public final Sextuple_view view;
	/**
	 * Supplies the time and day text stored with each history row.
	 */
	public final HistoryDateProvider timeSource;
	public final Map blockCache;

	public SextupleHistoryClient(final Sextuple_view view, final HistoryDateProvider timeSource, final Map blockCache) {
		this.view=view;
		this.timeSource=timeSource;
		this.blockCache=blockCache;
	}

	@Override
	public void onPageFinished(WebView view0, String url0) {
		super.onPageFinished(view0,url0);
		// No row is written while history is paused or private mode is on.
		if(!view.historySaved1&&!view.historyPaused&&!view.privateModeEnabled) {
			SQLiteDatabase db = null;
			try {
				db = new BrowserDatabaseHelper(view).getWritableDatabase();
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view0.getTitle()));
				// The provider's strings are wrapped in single quotes here, so they must not
				// contain a quote; the title and URL are quoted by sqlEscapeString.
				String insertSql =
					"insert into history(time,title,url,day) values('" +
					timeSource.formatTime() +
					"'," +
					title +
					"," +
					DatabaseUtils.sqlEscapeString(String.valueOf(url0)) +
					",'" +
					timeSource.formatDate() +
					"')";
				db.execSQL(insertSql);
			}
			catch(SQLException e) {}
			finally {
				if(db!=null) db.close();
			}
			// Set even when the insert failed, so a later finish of the same page does not retry
			// it.
			view.historySaved1=true;
		}
	}

	@Override
	public void onPageStarted(WebView view0, String url0, Bitmap favicon0) {
		view.historySaved1=false;
		if(view.lockedHost1!=null) {
			// Any URL whose host is lockedHost1 or a subdomain of it loads, and every other URL is
			// stopped.
			if(WebUtils.isOnSite(url0, view.lockedHost1)) {}else {
				Toast.makeText(view, R.string.block_site, Toast.LENGTH_SHORT).show();
				// The toast only informs the user; stopLoading is what cancels the navigation.
				view0.stopLoading();
			}
		}
	}

	@TargetApi(11)
	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view0, final String url0) {
		if (view.adBlock1) {
            boolean isAd;
            // Each URL is checked by AdFilter at most once; repeats reuse the stored Boolean.
            if (!blockCache.containsKey(url0)) {
                isAd = AdFilter.isAd(url0);
                blockCache.put(url0, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url0);
            }

            // The counter is shared and this callback runs off the UI thread, hence the lock on
            // the view.
            if (isAd) { synchronized (view) { view.blockedAdCount++; } }
            return isAd
								? AdFilter.emptyResponse()
                : super.shouldInterceptRequest(view0, url0);
        }
        // Null hands the request back to the WebView to load normally.
        return null;
	}
}
