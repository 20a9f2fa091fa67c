/*
 * Drives one pane of a Vigintuple_view. It saves visited pages to the history table, reports
 * navigation that leaves a locked host, replaces image requests with a filter picture, and blocks
 * ad requests. onPageStarted clears historySaved2 so that the following onPageFinished can write
 * one row. An image request is answered from the content URI stored under the imageuri preference,
 * or from the bundled defaultfilter resource when none is stored. Other requests go to the ad
 * check, which caches each URL's verdict in blockCache.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import app.util.WebUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ImageFilterClient extends WebViewClient {
	public final Vigintuple_view view;
	/**
	 * Maps a URL string to its Boolean ad verdict; this class adds entries but never removes them.
	 */
	public final Map blockCache;

	@Override
	public void onPageFinished(WebView view0, String url0) {
		super.onPageFinished(view0,url0);
		// One history row is written per page start, and historySaved2 is set even if the insert
		// throws. HH:mm gives a 24-hour time such as 09:05, and yyyy/MM/dd gives a zero-padded
		// date.
		if(!view.historySaved2&&!view.historyPaused&&!view.privateMode) {
			// Stays null until the database opens, so finally closes only a database that was
			// actually obtained.
			SQLiteDatabase db = null;
			try {
				db = new BrowserDatabaseHelper(view).getWritableDatabase();
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view0.getTitle()));
				// sqlEscapeString quotes the title and URL itself, while the time and date are
				// wrapped in quotes here. String.valueOf turns a null title into the text null.
				String insertSql =
					"insert into history(time,title,url,day) values('" +
					new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) +
					"'," +
					title +
					"," +
					DatabaseUtils.sqlEscapeString(String.valueOf(url0)) +
					",'" +
					new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) +
					"')";
				db.execSQL(insertSql);
			}
			catch(SQLException e) {}
			finally {
				if(db!=null) db.close();
			}
			view.historySaved2=true;
		}
	}

	public ImageFilterClient(final Vigintuple_view view, final Map blockCache) {
		this.view=view;
		this.blockCache=blockCache;
	}

	@Override
	public void onPageStarted(WebView view0, String url0, Bitmap favicon0) {
		// Any URL whose host is not lockedHost2 or a subdomain of it is reported through
		// showMessage.
		view.historySaved2=false;
		// With no locked host set, no check runs and every URL proceeds.
		if(view.lockedHost2!=null) {
			if(WebUtils.isOnSite(url0, view.lockedHost2)) {}else {
				WebUtils.showMessage(view, R.string.block_site, Toast.LENGTH_SHORT, view0);
			}
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view0, final WebResourceRequest request) {
		String url0;
		url0=WebUtils.getRequestUrl(request);
		WebResourceResponse response;
		// For non-image URLs, super falls through to the String overload below, so ad blocking
		// still applies to them.
		if(!WebUtils.isImagePath(url0)) {
			response=super.shouldInterceptRequest(view0,request);
		}else {
			// The preference is read again on each image request, so a newly chosen filter image
			// applies at once; filterImageUri is overwritten every time.
			url0=view.prefs.getString("imageuri",null);
			if(url0==null) {
				view.filterImageUri=null;
			}else {
				view.filterImageUri=Uri.parse(url0);
			}
			if(view.filterImageUri==null) {
				final InputStream stream;
				stream=view.getResources().openRawResource(R.raw.defaultfilter);
				// The MIME type is image/png whatever the real format of the picture.
				response=new WebResourceResponse("image/png","UTF-8",stream);
			}else {
				// If the URI cannot be opened, response stays null and the WebView loads the
				// page's own image instead.
				response=null;
				try {
					final InputStream stream;
					stream=view.getContentResolver().openInputStream(view.filterImageUri);
					response=new WebResourceResponse("image/png","UTF-8",stream);
				}catch(FileNotFoundException e) {
				}
			}
		}
		return response;
	}

	@TargetApi(11)
	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view0, final String url0) {
		if (view.adBlock2) {
            boolean isAd;
            if (!blockCache.containsKey(url0)) {
                // AdFilter runs at most once per URL; later requests reuse the cached Boolean.
                isAd = AdFilter.isAd(url0);
                blockCache.put(url0, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url0);
            }

            // This callback runs off the UI thread, so the shared counter is increased under the
            // view's lock.
            if (isAd) { synchronized (view) { view.blockedAdCount++; } }
            return isAd
								? AdFilter.emptyResponse()
                : super.shouldInterceptRequest(view0, url0);
        }
        // With blocking off, null lets the WebView fetch the request itself.
        return null;
	}
}
