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
import com.velronex.ryom.multibrowser.Vigintuple_view;

import app.util.WebUtils;

import java.util.Map;

/**
 * WebViewClient for the eighth pane of Vigintuple_view. It reads and writes only historySaved8,
 * lockedHost8 and adBlock8.
 */
public class VigintupleHistoryClient2 extends WebViewClient {
	public final Vigintuple_view vigintupleView;
	public final HistoryDateProvider timeSource;
	public final Map blockCache;

	public VigintupleHistoryClient2(final Vigintuple_view vigintupleView, final HistoryDateProvider timeSource, final Map blockCache) {
		this.vigintupleView=vigintupleView;
		this.timeSource=timeSource;
		this.blockCache=blockCache;
	}

	@Override
	public void onPageFinished(WebView view0, String url0) {
		super.onPageFinished(view0,url0);
		// At most one history row is written per page start. onPageStarted clears historySaved8
		// and this sets it after the first finish, even if the insert throws. No row is written
		// while history is paused or in private mode.
		if(!vigintupleView.historySaved8&&!vigintupleView.historyPaused&&!vigintupleView.privateMode) {
			SQLiteDatabase db = null;
			try {
				db = new BrowserDatabaseHelper(vigintupleView).getWritableDatabase();
				// sqlEscapeString quotes the title and the URL, so quotes inside them stay within
				// the SQL literals.
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view0.getTitle()));
				url0 =
					"insert into history(time,title,url,day) values('" +
					timeSource.formatTime() +
					"'," +
					title +
					"," +
					DatabaseUtils.sqlEscapeString(String.valueOf(url0)) +
					",'" +
					timeSource.formatDate() +
					"')";
				db.execSQL(url0);
			}
			catch(SQLException e) {}
			finally {
				if (db != null) db.close();
			}
			vigintupleView.historySaved8=true;
		}
	}

	@Override
	public void onPageStarted(WebView view0, String url0, Bitmap favicon0) {
		vigintupleView.historySaved8=false;
		if(vigintupleView.lockedHost8!=null) {
			// Any URL whose host is not lockedHost8 or one of its subdomains is reported through
			// showMessage.
			if(WebUtils.isOnSite(url0, vigintupleView.lockedHost8)) {}else {
				WebUtils.showMessage(vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view0);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view0, final String url0) {
		if (vigintupleView.adBlock8) {
            boolean isAd;
            // Each distinct URL is checked with AdFilter.isAd once, then answered from the map.
            if (!blockCache.containsKey(url0)) {
                isAd = AdFilter.isAd(url0);
                blockCache.put(url0, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url0);
            }

            if (isAd) { synchronized (vigintupleView) { vigintupleView.blockedAdCount++; } }
            return isAd
								? AdFilter.emptyResponse()
                : super.shouldInterceptRequest(view0, url0);
        }
        // With ad blocking off, returning null lets the WebView load the resource itself.
        return null;
	}
}
