/*
 * Handles events for the sixth pane of Sextuple_view, whose fields hold this pane's state. Each
 * load start clears pageRecorded6 and halts loads outside lockedHost6. The first finish callback
 * afterwards saves one history row. Image requests get a filter image chosen in preferences. All
 * other requests go via the framework default into the String overload, which checks the shared ad
 * cache and counts blocked ads.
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

import app.util.WebUtils;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class SextupleWebClient4 extends WebViewClient {
    public final Sextuple_view browser;
    public final Map adCache;

    public SextupleWebClient4(Sextuple_view browser, Map adCache) {
        this.browser = browser;
        this.adCache = adCache;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageRecorded6 limits each load to one row; if history is disabled or private mode is on,
        // nothing is written and the flag is left false.
        if (!browser.pageRecorded6 && !browser.historyDisabled && !browser.privateModeEnabled) {
            SQLiteDatabase db = null;
            try {

                // データを書き込み
                db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                // sqlEscapeString adds the surrounding quotes and doubles inner ones, so a title
                // with an apostrophe still forms one SQL literal.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                // The time is 24-hour and zero-padded, so 2:05 PM becomes 14:05; the day is
                // four-digit year, month and day joined by slashes.
                String time = timeFormat.format(new Date(System.currentTimeMillis()));
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd");
                String day = dayFormat.format(new Date(System.currentTimeMillis()));
                db.execSQL("insert into history(time,title,url,day) values('" + time + "',"
                        + title + ",?,'" + day + "')", new Object[] {url});

            } catch (SQLException e) {
            } finally {
                // db is null if getWritableDatabase threw, in which case there is nothing to
                // close.
                if (db != null) {
                    db.close();
                }
            }
            // Set even after a failed insert, so the same load is not recorded twice.
            browser.pageRecorded6 = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browser.pageRecorded6 = false;

        // only pages within the allowed site may load
        if (browser.lockedHost6 != null) {
            // A URL passes when its host is the allowed site or a subdomain of it.
            if (!WebUtils.isOnSite(url, browser.lockedHost6)) {
                Toast.makeText(browser, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Stopping the load keeps the off-site page from rendering after the message.
                view.stopLoading();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        String url = WebUtils.getRequestUrl(request);

        // images are replaced by the chosen filter image
        if (WebUtils.isImagePath(url)) {
            String mime = "image/png";
            String enc = "UTF-8";
            InputStream is = null;
            // Read on each image request, so a changed preference applies at once; the parsed
            // value is kept in filterImageUri on the owner.
            String uri_str = browser.urlPrefs.getString("imageuri", null);
            if (uri_str == null) {
                browser.filterImageUri = null;
            } else {
                browser.filterImageUri = Uri.parse(uri_str);
            }

            if (browser.filterImageUri == null) {
                is = browser.getResources().openRawResource(R.raw.defaultfilter);
                // No chosen image means the bundled defaultfilter raw resource is returned.
                return new WebResourceResponse(mime, enc, is);
            } else {
                try {
                    // uriからinputstreamを取得
                    is = browser.getContentResolver().openInputStream(browser.filterImageUri);

                    return new WebResourceResponse(mime, enc, is);
                } catch (FileNotFoundException e1) {
                    // When the chosen file is gone, null lets the WebView load the original image.
                    return null;
                }
            }
        }

        // The framework default forwards to the String overload below, so non-image requests still
        // get ad filtering.
        return super.shouldInterceptRequest(view, request);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean adContent = false;
        if (browser.adBlock6){
            // Memoizes AdFilter.isAd per URL: a URL seen before reuses its stored verdict instead
            // of being checked again.
            if (!adCache.containsKey(url)) {
                boolean ad = AdFilter.isAd(url);
                adCache.put(url, ad);
                adContent = ad;
            } else {
                adContent = (Boolean) adCache.get(url);
            }
            if (adContent) {
                // The count is shared by all panes of the owner and this hook runs off the UI
                // thread, hence the lock.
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
