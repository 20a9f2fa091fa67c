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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import app.util.WebUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * WebViewClient for Decuple_view that replaces image requests with a filter image and records
 * history.
 */
public class DecupleHistoryClient extends WebViewClient {
	public final Decuple_view view;
	public final Map blockCache;

	@Override
	public void onPageFinished(WebView view0, String url0) {
		super.onPageFinished(view0,url0);
		// One history row is written per page start, and pageLoaded8 is set even if the insert
		// throws. HH:mm gives a 24-hour time such as 09:05, and yyyy/MM/dd gives a zero-padded
		// date.
		if(!view.pageLoaded8&&!view.historyPaused&&!view.privateMode) {
			try {
				SQLiteDatabase dp = new BrowserDatabaseHelper(view).getWritableDatabase();
				try {
				String title = DatabaseUtils.sqlEscapeString(String.valueOf(view0.getTitle()));
				url0 =
					"insert into history(time,title,url,day) values('" +
					new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) +
					"'," +
					title +
					"," +
					DatabaseUtils.sqlEscapeString(String.valueOf(url0)) +
					",'" +
					new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) +
					"')";
				dp.execSQL(url0);
				} finally {
					dp.close();
				}
			}
			catch(SQLException e) {}
			view.pageLoaded8=true;
		}
	}

	public DecupleHistoryClient(final Decuple_view view, final Map blockCache) {
		this.view=view;
		this.blockCache=blockCache;
	}

	@Override
	public void onPageStarted(WebView view0, String url0, Bitmap favicon0) {
		view.pageLoaded8=false;
		if(view.lockedHostSlot8!=null) {
			// Any URL whose host is not lockedHostSlot8 or a subdomain of it is reported through
			// showMessage.
			if(WebUtils.isOnSite(url0, view.lockedHostSlot8)) {}else {
				WebUtils.showMessage(view, R.string.block_site, Toast.LENGTH_SHORT, view0);
			}
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view0, final WebResourceRequest request) {
		String url0;
		url0=WebUtils.getRequestUrl(request);
		WebResourceResponse response;
		// A URL whose path ends in an image extension counts as an image. For non-image URLs,
		// super falls through to the String overload below, so ad blocking still applies to them.
		if(!WebUtils.isImagePath(url0)) {
			response=super.shouldInterceptRequest(view0,request);
		}else {
			// The preference is read again on every image request, so a changed "imageuri" applies
			// to the next request.
			url0=view.urlPrefs.getString("imageuri",null);
			if(url0==null) {
				view.filterImageUri=null;
			}else {
				view.filterImageUri=Uri.parse(url0);
			}
			// With no stored URI, the bundled defaultfilter is served and labelled image/png,
			// whatever the original image type was.
			if(view.filterImageUri==null) {
				final InputStream stream;
				stream=view.getResources().openRawResource(R.raw.defaultfilter);
				response=new WebResourceResponse("image/png","UTF-8",stream);
			}else {
				// If the stored URI cannot be opened, the response stays null and the WebView
				// loads the original image.
				response=null;
				try {
					final InputStream stream=view.getContentResolver().openInputStream(view.filterImageUri);
					response=new WebResourceResponse("image/png","UTF-8",stream);
				}catch(FileNotFoundException e) {
				}
			}
		}
		return response;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view0, final String url0) {
		if (view.adBlockEnabled8) {
            boolean isAd;
            // Each distinct URL is checked with AdFilter.isAd once, then answered from the map.
            if (!blockCache.containsKey(url0)) {
                isAd = AdFilter.isAd(url0);
                blockCache.put(url0, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url0);
            }

            if (isAd) { synchronized (view) { view.adCount++; } }
            return isAd
								? AdFilter.emptyResponse()
                : super.shouldInterceptRequest(view0, url0);
        }
        return null;
	}
}
