/*
 * Records each finished page in the history table, reacts to navigation away from a locked host,
 * replaces image responses with a chosen or bundled PNG, and blocks ad requests for a Decuple_view
 * pane. onPageStarted clears browser.pageLoaded9 and onPageFinished sets it, so one history row is
 * written per page start. Ad verdicts are cached per URL in the adCache map passed in.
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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import app.util.WebUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class DecupleWebViewClient3 extends WebViewClient{
	public final Map adCache;
	public final Decuple_view browser;
	public DecupleWebViewClient3(Decuple_view browser, Map adCache){
        this.browser = browser;
		this.adCache = adCache;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
		// pageLoaded9 limits this to one insert per page start. Private and no-history modes
		// skip it.
		if(!browser.pageLoaded9&&!browser.privateMode&&!browser.noHistory) {
			try {
                SQLiteDatabase db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                try {
                // The title is spliced into the SQL text, so sqlEscapeString wraps it in quotes
                // and doubles any single quote. String.valueOf turns a null title into the text
                // null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // Time and day come from two separate clock reads formatted as HH:mm and
                // yyyy/MM/dd, so a page finishing at half past nine stores 09:30. Only the URL is
                // bound through the ? placeholder.
                db.execSQL("insert into history(time,title,url,day) values(" + "'" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "',"
						+ title + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
                } finally {
                    db.close();
                }
            }catch( SQLException e ){

            }
			// This is set even when the insert throws SQLException, so repeated onPageFinished
			// calls before the next onPageStarted add no second row.
			browser.pageLoaded9 = true;
		}
	}
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        browser.pageLoaded9 = false;
        if(browser.lockedHostSlot9!=null) {
            // A URL passes when its host is lockedHostSlot9 or a subdomain of it.
            if (!WebUtils.isOnSite(url, browser.lockedHostSlot9)) {
                WebUtils.showMessage(browser, R.string.block_site,Toast.LENGTH_SHORT, view);
            }
        }
    }
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view,WebResourceRequest request) {
        String url = WebUtils.getRequestUrl(request);
        WebResourceResponse imageBackuprr = null;
        // Matches URLs whose path ends in an image extension.
        if (WebUtils.isImagePath(url)) {
            // The preference is re-read on every image request, so a new imageuri value takes
            // effect on the next image. browser.imageUri is overwritten each time.
            String filenamestr = browser.urlPrefs.getString("imageuri",null);
            if(filenamestr==null){
                browser.imageUri = null;
            }else {
                browser.imageUri = Uri.parse(filenamestr);
            }
            if(browser.imageUri == null) {
                InputStream is = browser.getResources().openRawResource(R.raw.defaultfilter);
                imageBackuprr = new WebResourceResponse("image/png", "UTF-8", is);//"image/png","image-Encoding",inputstream
            } else {
                try{
                    // If the stored URI cannot be opened, the exception is ignored and null is
                    // returned, which lets the WebView load the real image.
                    InputStream is = browser.getContentResolver().openInputStream(browser.imageUri);
                    imageBackuprr = new WebResourceResponse("image/png", "UTF-8", is);//"image/png","image-Encoding",inputstream
                }catch( FileNotFoundException err ){}
            }
        }else{
            imageBackuprr = super.shouldInterceptRequest(view,request);
        }
        return imageBackuprr;

    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if( browser.adBlockEnabled9 ) {
            final boolean isAd;
            // AdFilter.isAd runs once per distinct URL. Later requests for the same URL read the
            // cached Boolean.
            if (!adCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                adCache.put(url, isAd);
            } else {
                isAd = (Boolean)adCache.get(url);
            }

            // The count is guarded by the browser's monitor because shouldInterceptRequest is
            // called on WebView background threads.
            if(isAd) { synchronized (browser) { browser.adCount++; } }

            return isAd ?
                    AdFilter.emptyResponse() :
                    super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
