/*
 * Records visited pages, enforces a host lock, and blocks ads for one pane of a Sextuple_view. A
 * history row is written when a page finishes unless privateModeEnabled or noHistory is set, and
 * historySaved4 limits it to one row per page start. Time and day strings come from the
 * HistoryDateProvider. Ad verdicts are cached per URL in adCache.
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
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.util.Map;

import app.util.WebUtils;

public class SextupleWebViewClient2 extends WebViewClient{
	public final Sextuple_view browser;
    public final HistoryDateProvider timestamps;
	public final Map adCache;
	
	public SextupleWebViewClient2(
			Sextuple_view browser,
            HistoryDateProvider timestamps,
			Map adCache
    ) {
        this.browser = browser;
        this.timestamps = timestamps;
		this.adCache = adCache;
    }
	
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
		if(!browser.historySaved4&&!browser.privateModeEnabled&&!browser.noHistory) {
			SQLiteDatabase db = null;
			try {
                // db is null when opening fails, hence the null check before closing in the
                // finally.
                db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                // The escaped title is spliced into the SQL text, and a null title becomes the
                // word null.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                db.execSQL("insert into history(time,title,url,day) values(" + "'" + timestamps.formatTime() + "',"
						+ title + ",?,'" + timestamps.formatDate() + "')", new Object[]{url});
            }catch( SQLException e ){
            }finally{
                if (db != null) db.close();
            }
			// This is set even after a failed insert, so no second attempt is made before the next
			// page start.
			browser.historySaved4 = true;
        }
	}
	
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // Reset so the finished page that follows gets recorded.
        browser.historySaved4 = false;
        if(browser.lockedHost4!=null) {
            // A URL passes when its host is lockedHost4 or a subdomain of it.
            if(!WebUtils.isOnSite(url, browser.lockedHost4)) {
            // A URL off the locked host gets a short toast, and then its load is stopped at once.
            Toast.makeText(browser, R.string.block_site,Toast.LENGTH_SHORT).show();
            view.stopLoading();
            }
        }
    }
	
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if( browser.adBlock4 ) {
            final boolean isAd;
            // The filter runs on the first sight of a URL only. Cached Booleans answer repeats.
            if (!adCache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                adCache.put(url, isAd);
            } else {
                isAd = (Boolean)adCache.get(url);
            }

            // The count is guarded by the browser's lock since interception happens on background
            // threads.
            if(isAd) { synchronized (browser) { browser.blockedAdCount++; } }
            
            return isAd ?
                    AdFilter.emptyResponse() :
                    super.shouldInterceptRequest(view, url);
        } else {
        	return null;
        }
    }
}
