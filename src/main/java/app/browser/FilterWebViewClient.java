/*
 * Adds a history row once per page, reacts to pages outside browser.lockedHost3, serves a chosen
 * or bundled PNG for image URLs, and answers ad requests with an empty response for a
 * Vigintuple_view pane. historySaved3 links the callbacks: onPageStarted clears it and
 * onPageFinished sets it after the insert attempt. Ad checks are memoised in the caller's adCache,
 * and each blocked ad raises browser.blockedAdCount.
 */
package app.browser;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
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
import com.velronex.ryom.multibrowser.Vigintuple_view;

import app.util.WebUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class FilterWebViewClient extends WebViewClient{
	public final Map adCache;
	public final Vigintuple_view browser;
	public FilterWebViewClient(Vigintuple_view browser,Map adCache){
        this.browser = browser;
		this.adCache = adCache;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
		if(!browser.historySaved3&&!browser.privateMode&&!browser.noHistory) {
			try {
                // A new helper and writable database are opened per recorded page. The inner
                // finally closes them even when execSQL throws.
                SQLiteDatabase db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                try {
                // The escaped title goes straight into the statement text, and a null title is
                // stored as the word null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Current time as HH:mm and current day as yyyy/MM/dd are built inline. The URL
                // alone is passed as a bound argument.
                db.execSQL("insert into history(time,title,url,day) values(" + "'" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "',"
						+ title + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
                } finally {
                    db.close();
                }
            }catch( SQLException e ){

            }
			// This is set after the try even on SQLException, so a failed insert is not retried
			// until the next onPageStarted.
			browser.historySaved3 = true;
		}
	}
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // Clearing the flag here lets the coming onPageFinished write a row for this page.
        browser.historySaved3 = false;
        if(browser.lockedHost3!=null) {
            // A URL passes when its host is lockedHost3 or a subdomain of it.
            if (!WebUtils.isOnSite(url, browser.lockedHost3)) {
                WebUtils.showMessage(browser, R.string.block_site,Toast.LENGTH_SHORT, view);
            }
        }
    }
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view,WebResourceRequest request) {
        String url = WebUtils.getRequestUrl(request);
        WebResourceResponse response = null;
        if (WebUtils.isImagePath(url)) {
            SharedPreferences sp = browser.prefs;
            // The imageuri preference is fetched on each image request. A null value means no user
            // image has been chosen.
            String imageUriString = sp.getString("imageuri",null);
            if(imageUriString==null){
                browser.imageUri = null;
            }else {
                browser.imageUri = Uri.parse(imageUriString);
            }
            if(browser.imageUri == null) {
                // With no chosen image, the bundled defaultfilter raw resource is returned for
                // every image URL, labelled image/png.
                InputStream is = browser.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", is);//"image/png","image-Encoding",inputstream
            } else {
                try{
                    // When the chosen URI cannot be opened, response stays null, and the WebView
                    // then loads the original image.
                    InputStream is = browser.getContentResolver().openInputStream(browser.imageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", is);//"image/png","image-Encoding",inputstream
                }catch( FileNotFoundException err ){}
            }
        } else{
            response = super.shouldInterceptRequest(view,request);
        }
        return response;

    }
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // With blocking off, null tells the WebView to fetch the resource itself.
        if( browser.adBlock3 ) {
            final boolean isAd;
            // The filter is consulted only the first time a URL is seen. Afterwards the cached
            // Boolean is reused.
            if (!adCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                adCache.put(url, isAd);
            } else {
                isAd = (Boolean)adCache.get(url);
            }

            // The increment is synchronised on the browser because request interception runs on
            // WebView worker threads.
            if(isAd) { synchronized (browser) { browser.blockedAdCount++; } }

            return isAd ?
                    AdFilter.emptyResponse() :
                    super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
