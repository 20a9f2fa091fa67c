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
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import app.util.WebUtils;

/**
 * Web client for pane 9 of a Vigintuple_view. It writes finished pages to history, enforces
 * lockedHost9, replaces image requests with a filter image and blocks ads through a cache passed
 * in by the caller.
 */
public class HistoryFilterWebClient extends WebViewClient {
    public final Vigintuple_view view;
    public final Map cache;

    /**
     * Inserts at most one history row per page load. onPageStarted clears historySaved9, and it is
     * set here even when the insert throws, so a failed insert is not retried.
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (!this.view.historySaved9 && !this.view.historyDisabled && !this.view.privateMode) {
            final String webtitle;
            SQLiteDatabase db = null;

            final BrowserDatabaseHelper helper;
            try {
                helper = new BrowserDatabaseHelper(this.view);
                db = helper.getWritableDatabase();
                // sqlEscapeString returns the title already wrapped in single quotes, which is why
                // the SQL adds none around it. The url is bound through the ?.
                webtitle = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                // time is stored as HH:mm, e.g. 09:05, and day as a four-digit year, month and day
                // joined by slashes.
                db.execSQL("insert into history(time,title,url,day) values('" +
                        new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) +
                        "'," + webtitle + ",?,'" +
                        new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')",
                        new Object[]{url});
            } catch (SQLException e) {
            } finally {
                if (db != null) db.close();
            }

            this.view.historySaved9 = true;
        }

    }

    /**
     * history filter用のコンストラクタ
     */
    public HistoryFilterWebClient(final Vigintuple_view view, final Map cache) {

        this.view = view;
        this.cache = cache;
    }

    /**
     * ページロード開始用処理
     *
     * @param view    WebView
     * @param url     URI
     * @param favicon Bitmap(無効)
     */
    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        Objects.requireNonNull(this.view);
        this.view.historySaved9 = false;

        // A null lockedHost9 allows every URL. Otherwise a URL passes if its host is that site or
        // a subdomain of it.
        if (this.view.lockedHost9 != null) {
            if (WebUtils.isOnSite(url, this.view.lockedHost9)) {
                Objects.requireNonNull(this.view);
            } else {
                Objects.requireNonNull(this.view);
                WebUtils.showMessage(this.view, R.string.block_site, Toast.LENGTH_SHORT, view);
            }
        }

    }

    /**
     * url用リクエスト処理
     *
     * @param view    WebView
     * @param request リクエスト
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        WebResourceResponse webResourceResponse = null;
        final String url = WebUtils.getRequestUrl(request);

        if (WebUtils.isImagePath(url)) {

            // The setting is read again on every request, so a newly chosen image applies without
            // recreating the client.
            final String imgUri = this.view.prefs.getString("imageuri", null);

            if (imgUri == null) {

                this.view.filterImageUri = null;

            } else {

                this.view.filterImageUri = Uri.parse(imgUri);

            }

            if (this.view.filterImageUri == null) {

                // With no image chosen, the bundled defaultfilter is served. Every replacement is
                // labelled image/png whatever the original type was.
                final InputStream local = this.view.getResources().openRawResource(R.raw.defaultfilter);
                webResourceResponse = new WebResourceResponse("image/png", "UTF-8", local);

            } else {

                try {

                    // If the chosen file cannot be opened, the response stays null and WebView
                    // loads the original image.
                    final InputStream inputStream = this.view.getContentResolver().openInputStream(this.view.filterImageUri);
                    webResourceResponse = new WebResourceResponse("image/png", "UTF-8", inputStream);

                } catch (final FileNotFoundException ignored) {
                }

            }

        } else {

            // The default implementation forwards to the String overload below, so only non-image
            // URLs reach the ad check.
            webResourceResponse = super.shouldInterceptRequest(view, request);

        }

        return webResourceResponse;
    }

    /**
     * url用リクエスト処理
     *
     * @param view WebView
     * @param url  URI
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // This runs off the UI thread. Each distinct URL is checked by AdFilter once and kept in
        // the cache, which is never trimmed here. Every blocked request, cached or not, adds to
        // blockedAdCount.
        if (this.view.adBlock9) {
            final boolean isAd;
            if (!this.cache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                this.cache.put(url, isAd);
            } else {
                isAd = (boolean) this.cache.get(url);
            }
            if (isAd) {
                synchronized (this.view) {
                    this.view.blockedAdCount++;
                }
            }
            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        } else {
            // With ad blocking off, null lets WebView load the resource itself.
            return null;
        }
    }
}
