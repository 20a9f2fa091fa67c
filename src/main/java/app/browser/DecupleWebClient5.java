/*
 * Drives one browser pane's page loads through hooks that share state on the owner view.
 * onPageStarted clears pageLoaded5 and checks the URL against the locked host, so that
 * onPageFinished writes at most one history row per load. Image requests are answered with a
 * filter image picked from preferences. Other requests pass through the framework default into the
 * String overload, which consults the shared ad cache and counts blocked ads on the owner.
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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class DecupleWebClient5 extends WebViewClient {
    public final Decuple_view browser;

    public final Map adCache;

    public DecupleWebClient5(Decuple_view browser, Map adCache) {
        this.browser = browser;
        this.adCache = adCache;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageLoaded5 keeps repeated finish callbacks for one load from adding duplicate rows;
        // with history disabled or private mode on, the flag stays false and nothing is written.
        if (!browser.pageLoaded5 && !browser.historyDisabled && !browser.privateMode) {
            try {

                // データを書き込み
                SQLiteDatabase db = new BrowserDatabaseHelper(browser).getWritableDatabase();
                try {
                // String.valueOf turns a missing title into the text "null", and sqlEscapeString
                // wraps it in single quotes and doubles inner quotes, so It's becomes 'It''s'
                // before being spliced in.
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                SimpleDateFormat smpfm = new SimpleDateFormat("HH:mm");
                String datetime = smpfm.format(new Date(System.currentTimeMillis()));
                SimpleDateFormat smpfm2 = new SimpleDateFormat("yyyy/MM/dd");
                String datetime2 = smpfm2.format(new Date(System.currentTimeMillis()));
                db.execSQL("insert into history(time,title,url,day) values('" + datetime + "',"
                        + title + ",?,'" + datetime2 + "')", new Object[] {url});

                } finally {
                    db.close();
                }
            } catch (SQLException e) {
            }
            // Set even when the insert failed, so a failed write is not retried for this load.
            browser.pageLoaded5 = true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browser.pageLoaded5 = false;

        // only pages within the allowed site may load
        if (browser.lockedHostSlot5 != null) {
            // A URL passes when its host is the allowed site or a subdomain of it.
            if (!WebUtils.isOnSite(url, browser.lockedHostSlot5)) {
                WebUtils.showMessage(browser, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The test below checks whether the URL path ends in an image extension.
        String url = WebUtils.getRequestUrl(request);

        // images are replaced by the chosen filter image
        if (WebUtils.isImagePath(url)) {
            String mime = "image/png";
            String enc = "UTF-8";
            InputStream is = null;
            // The preference is reread on every image request, so a newly chosen image applies to
            // the next request and overwrites filterImageUri on the owner.
            String uri_str = browser.urlPrefs.getString("imageuri", null);
            if (uri_str == null) {
                browser.filterImageUri = null;
            } else {
                browser.filterImageUri = Uri.parse(uri_str);
            }

            if (browser.filterImageUri == null) {
                is = browser.getResources().openRawResource(R.raw.defaultfilter);
                return new WebResourceResponse(mime, enc, is);
            } else {
                try {
                    // uriからinputstreamを取得
                    is = browser.getContentResolver().openInputStream(browser.filterImageUri);

                    return new WebResourceResponse(mime, enc, is);
                } catch (FileNotFoundException e1) {
                    // A null result lets the WebView fetch the real image when the chosen file
                    // can't be opened.
                    return null;
                }
            }
        }
        // The framework default forwards to the String overload below, so non-image requests still
        // pass through ad filtering.
        return super.shouldInterceptRequest(view, request);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean adContent = false;
        if (browser.adBlockEnabled5){
            if (!adCache.containsKey(url)) {
                boolean ad = AdFilter.isAd(url);
                adCache.put(url, ad);
                adContent = ad;
            } else {
                adContent = (Boolean) adCache.get(url);
            }
            if (adContent) {
                // This hook runs off the UI thread and the counter lives on the shared owner, so
                // the increment locks on the owner.
                synchronized (browser) {
                    browser.adCount++;
                }
                return AdFilter.emptyResponse();
            }else{
                return super.shouldInterceptRequest(view, url);
            }
        }
        return null;
    }
}
