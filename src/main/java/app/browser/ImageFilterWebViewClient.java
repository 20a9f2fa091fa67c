/*
 * Serves a Vigintuple_view WebView: it records each finished page in the history table, warns when
 * a page starts outside a locked host, swaps every image request for a filter image, and blocks ad
 * requests. The image swap runs in the request-based shouldInterceptRequest. For non-image
 * requests that method calls the framework default, which forwards to the URL-string overload, so
 * ad blocking only sees non-image URLs. The flags historySaved13, lockedHost13, adBlock13,
 * privateMode and restrictMode, plus blockedAdCount and filterImageUri, all live on the shared
 * view.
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

import app.util.WebUtils;
import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ImageFilterWebViewClient extends WebViewClient {
    // 画像フィルター
    // History読み書き、広告ブロック、画像フィルター

    public final Vigintuple_view view;
    /**
     * Maps each URL string to its Boolean ad verdict. The map is supplied by the caller and is
     * filled here the first time a URL is seen.
     */
    public final Map blockCache;

    public ImageFilterWebViewClient(Vigintuple_view vigintupleView, Map map) {
        super();
        this.view = vigintupleView;
        this.blockCache = map;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // historySaved13 keeps this to one row per load. onPageStarted clears it again.
        if (!this.view.historySaved13 && !this.view.privateMode && !this.view.restrictMode) {
            SQLiteDatabase writableDatabase = null;
            try {
                BrowserDatabaseHelper historyDatabaseHelper = new BrowserDatabaseHelper(this.view);
                writableDatabase = historyDatabaseHelper.getWritableDatabase();
                String title = webView.getTitle();
                String escapedTitle = DatabaseUtils.sqlEscapeString(String.valueOf(title));
                // sqlEscapeString quotes the title and doubles any inner quotes, so It's becomes
                // 'It''s'. String.valueOf turns a null title into the text null, and the URL is
                // bound as an argument. Time and day are formatted from the current clock at
                // insert time, for example 09:05 for the time.
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + escapedTitle + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{url});
            } catch (SQLException e) {
            } finally {
                if (writableDatabase != null) writableDatabase.close();
            }
            // Set even when the insert failed, so a failed save is not retried until the next
            // onPageStarted clears the flag.
            this.view.historySaved13 = true;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.view.historySaved13 = false;
        String blockDomain = this.view.lockedHost13;
        if (blockDomain != null) {
            // A URL counts as allowed if its host is lockedHost13 or a subdomain of it.
            // Otherwise a notice is shown and the load stops.
            if (!WebUtils.isOnSite(url, blockDomain)) {
                WebUtils.showMessage(this.view, R.string.block_site, Toast.LENGTH_SHORT, webView);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        String imageFilterString = WebUtils.getRequestUrl(webResourceRequest);
        if (!WebUtils.isImagePath(imageFilterString))   {
            webResourceResponse=super.shouldInterceptRequest(webView, webResourceRequest);
        }
        else
        {
            // The preference is read on every image request, so a newly chosen image applies to
            // the next image without rebuilding the client.
            String imageFilterUri = this.view.prefs.getString("imageuri", null);
            if (imageFilterUri == null) {
                this.view.filterImageUri=null;
            } else {
                this.view.filterImageUri = Uri.parse(imageFilterUri);
            }
            if (this.view.filterImageUri == null)
            {
                // With no saved URI, every image is replaced by the bundled default filter,
                // declared as image/png.
                webResourceResponse
                        //default image
                        = new WebResourceResponse("image/png", "UTF-8",this.view.getResources().openRawResource(R.raw.defaultfilter));
            }
            else {
                // If the URI cannot be opened, the response stays null and the WebView loads the
                // original image.
                webResourceResponse = null;
                try {
                    webResourceResponse
                            //user image
                            = new WebResourceResponse("image/png", "UTF-8", this.view.getContentResolver().openInputStream(this.view.filterImageUri));
                } catch (FileNotFoundException ignored) {
                }
            }
        }

        return webResourceResponse;
    }

    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String resource) {
        if (this.view.adBlock13) {
            boolean isAd;
            if (!this.blockCache.containsKey(resource)) {
                isAd = AdFilter.isAd(resource);
                this.blockCache.put(resource, isAd);
            } else {
                isAd = ((Boolean) this.blockCache.get(resource)).booleanValue();
            }
            if (isAd) {
                synchronized (this.view) {
                    this.view.blockedAdCount++;
                }
            }
            if (isAd) {
                return AdFilter.emptyResponse();
            }
            return super.shouldInterceptRequest(webView, resource);
        }
        return null;
    }
}
