package app.browser;

import android.annotation.TargetApi;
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

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

/**
 * 画像のリクエストを設定された画像(未設定なら既定の画像)に差し替えるクライアント.
 * 履歴の保存と広告フィルタも行う.
 */
public class VigintupleImageFilterClient extends WebViewClient {
    public final Vigintuple_view tab;
    /**
     * URL-to-Boolean map passed in by the caller, so it can be shared with other clients.
     */
    public final Map cache;

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // historySaved11 belongs to this client's slot and is cleared in onPageStarted, so each
        // load writes at most one row.
        if (!tab.historySaved11 && !tab.historyDisabled && !tab.privateMode) {
            SQLiteDatabase database = null;
            try {
                database = new BrowserDatabaseHelper(tab).getWritableDatabase();
                final String title = webView.getTitle();
                // Time is stored as HH:mm, for example 14:07, and the day as yyyy/MM/dd, both from
                // the device clock.
                database.execSQL("insert into history(time,title,url,day) values(?,?,?,?)", new Object[] {
                        new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())), title, url,
                        new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()))});
            } catch (final SQLException e) {
                // 履歴の書き込みに失敗しても無視する
            } finally {
                if (database != null) {
                    database.close();
                }
            }
            // Set even when the insert failed, so a failed write is not retried for this load.
            tab.historySaved11 = true;
        }
    }

    /**
     * Instantiates a new Vigintuple image filter client.
     *
     * @param tab the tab
     * @param cache the cache
     */
    public VigintupleImageFilterClient(final Vigintuple_view tab, final Map cache) {
        super();
        this.tab = tab;
        this.cache = cache;
    }

    @Override
    public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        tab.historySaved11 = false;
        if (tab.lockedHost11 != null) {
            // Any URL whose host is not lockedHost11 or one of its subdomains is blocked. A null
            // value allows everything.
            if (!WebUtils.isOnSite(url, tab.lockedHost11)) {
                WebUtils.showMessage(tab, R.string.block_site, Toast.LENGTH_SHORT, webView);
            }
        }
    }

    /**
     * Replaces requests whose URL looks like an image with the configured image.
     *
     * @param webView the WebView object which provides access to current WebView
     * @param request the request
     * @return the replacement image, the default handling for other requests,
     *         or null if the configured image cannot be opened
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest request) {
        final String url = WebUtils.getRequestUrl(request);
        // A request counts as an image when its path ends in an image extension, e.g. .png or .JPG.
        if (!WebUtils.isImagePath(url)) {
            return super.shouldInterceptRequest(webView, request);
        } else {
            // The preference is read on every image request, so a newly chosen image applies at
            // once.
            final String imageData = tab.prefs.getString("imageuri", null);
            if (imageData == null) {
                tab.imageUri = null;
            } else {
                tab.imageUri = Uri.parse(imageData);
            }

            if (tab.imageUri == null) {
                // With no image chosen, the bundled default filter image is served instead.
                final InputStream inputStream = tab.getResources().openRawResource(R.raw.defaultfilter);
                // Always labelled image/png, whatever the actual format of the source.
                return new WebResourceResponse("image/png", "UTF-8", inputStream);
            } else {
                try {
                    final InputStream inputStream = tab.getContentResolver().openInputStream(tab.imageUri);
                    return new WebResourceResponse("image/png", "UTF-8", inputStream);
                } catch (final FileNotFoundException ignored) {
                    // If the chosen image cannot be opened, null lets WebView load the original
                    // image.
                    return null;
                }
            }
        }
    }

    /**
     * Blocks ad URLs when ad blocking is enabled for this tab.
     * @param webView the WebView object which provides access to current WebView
     * @param url the url which is requested
     * @return WebResourceResponse empty data for an ad URL, the default handling otherwise,
     *         or null if ad blocking is off
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        // AdFilter runs once per distinct URL; repeat requests reuse the cached result.
        if (tab.adBlock11) {
            final boolean ad;
            if (!cache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                cache.put(url, ad);
            } else {
                // Unboxing requires the shared cache to hold only Boolean values for URL keys.
                ad = (boolean) cache.get(url);
            }
            if (ad) {
                // Counts every blocked request, including repeats answered from the cache.
                synchronized (tab) {
                    ++tab.blockedAdCount;
                }
            }
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(webView, url);
        } else {
            // With ad blocking off, null lets WebView load the request itself.
            return null;
        }
    }
}
