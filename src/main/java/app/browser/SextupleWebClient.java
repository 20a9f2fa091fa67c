/*
 * Drives a Sextuple_view pane using pageRecorded, lockedHost3 and adBlock3. onPageStarted clears
 * pageRecorded and stops off-site URLs, and onPageFinished inserts one history row per load. Image
 * paths get the filter image from urlPrefs or the bundled default. Other requests pass through
 * super to the String overload, where the per-URL cache and AdFilter choose between an empty
 * counted response and a normal load.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import app.util.WebUtils;

@SuppressWarnings("deprecation")
public class SextupleWebClient extends WebViewClient {
	public final Sextuple_view activity;
	/**
	 * Caller-supplied verdict cache keyed by exact URL; entries are only added.
	 */
	public final Map<String,Boolean> blockCache;
	public final HistoryDateProvider timeStamper = new HistoryDateProvider();

	public SextupleWebClient(Sextuple_view activity, Map<String,Boolean> blockCache) {
		this.activity = activity;
        this.blockCache = blockCache;
	}
     
    @Override
    public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// The insert happens once per load and is skipped in private mode or with history off.
		if (!activity.pageRecorded && !activity.privateModeEnabled && !activity.historyOff) {
			SQLiteDatabase db = null;
			try{
				db = new BrowserDatabaseHelper(activity).getWritableDatabase();
				// A null title becomes the text "null"; the escape quotes it and doubles inner
				// quotes.
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
				db.execSQL("insert into history(time,title,url,day) values('"+timeStamper.formatTime()+"',"+title+",?,'"+timeStamper.formatDate()+"')", new Object[]{url});
			} catch (SQLException ignored){
			} finally {
				if (db != null) db.close();
			}
			// Set even after a failed insert, so later finish events of this load do nothing.
			activity.pageRecorded = true;
		}
	}
     
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Cleared first so the coming onPageFinished records this load.
		activity.pageRecorded = false;

		String lockedHost = activity.lockedHost3;

		// A non-null allowedSite stops any URL whose host is not that site or a subdomain of it.
		if (lockedHost !=null) {
			if (!WebUtils.isOnSite(url, lockedHost)) {
                Toast.makeText(activity,R.string.block_site,Toast.LENGTH_SHORT).show();
                view.stopLoading();
			}
		}
    }

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
		WebResourceResponse response = null;
		String url = WebUtils.getRequestUrl(request);
		if(WebUtils.isImagePath(url)) {
			// Read afresh on every image request, so filterImageUri follows the latest preference.
			String imageuri = activity.urlPrefs.getString("imageuri", null);
			if(imageuri==null) {
				activity.filterImageUri = null;
			} else {
				activity.filterImageUri=Uri.parse(imageuri);
			}
			if(activity.filterImageUri==null) {
				InputStream stream = activity.getResources().openRawResource(R.raw.defaultfilter);
				response = new WebResourceResponse("image/png", "UTF-8", stream);
			} else {
				try {
					InputStream stream = activity.getContentResolver().openInputStream(activity.filterImageUri);
					response = new WebResourceResponse("image/png", "UTF-8", stream);
				} catch (FileNotFoundException ignored) {}
			}
		} else {
			// Non-image requests reach the String overload below through the default
			// implementation.
			response = super.shouldInterceptRequest(view, request);
		}
		return response;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse res = null;
		boolean ad;

		// With adBlock3 off the method returns null and WebView loads the URL itself.
		if (activity.adBlock3) {
			Boolean cachedVerdict = blockCache.get(url);
			if (cachedVerdict == null) {
				ad = AdFilter.isAd(url);
				blockCache.put(url, ad);
			} else {
				ad = cachedVerdict;
			}

			if (ad) {
				// Runs off the UI thread; the lock stops concurrent increments from being lost.
				synchronized (activity) {
					activity.blockedAdCount += 1;
				}
				res = AdFilter.emptyResponse();
			} else {
				res = super.shouldInterceptRequest(view, url);
			}
		}
		return res;
	}
}
