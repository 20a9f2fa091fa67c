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
 * Web client for pane 10 of a Vigintuple_view. It writes history, enforces lockedHost10, swaps
 * image requests for a filter image and blocks ads through a cache supplied by the caller.
 */
public class VigintupleFilterWebClient2 extends WebViewClient {
    public final Vigintuple_view vigintupleView;
    public final Map cache;

    /**
     * Inserts at most one history row per page load. historySaved10 is cleared in onPageStarted and
     * set here even when the insert throws, so a failed insert is not retried.
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (!this.vigintupleView.historySaved10 && !this.vigintupleView.historyDisabled && !this.vigintupleView.privateMode) {
            final String webtitle;
            SQLiteDatabase db = null;

            final BrowserDatabaseHelper helper;
            try {
                helper = new BrowserDatabaseHelper(this.vigintupleView);
                db = helper.getWritableDatabase();
                // sqlEscapeString returns the title already wrapped in single quotes, so the SQL
                // adds none around it. The url is bound through the ?.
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
                if (db != null) {
                    db.close();
                }
            }

            this.vigintupleView.historySaved10 = true;
        }

    }

    /**
     * history filter用のコンストラクタ
     */
    public VigintupleFilterWebClient2(final Vigintuple_view vigintupleView, final Map cache) {

        this.vigintupleView = vigintupleView;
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
        Objects.requireNonNull(this.vigintupleView);
        this.vigintupleView.historySaved10 = false;

        // A null lockedHost10 allows every URL. Otherwise a URL passes if its host is lockedHost10
        // or one of its subdomains.
        if (this.vigintupleView.lockedHost10 != null) {
            if (WebUtils.isOnSite(url, this.vigintupleView.lockedHost10)) {
                Objects.requireNonNull(this.vigintupleView);
            } else {
                Objects.requireNonNull(this.vigintupleView);
                WebUtils.showMessage(this.vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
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

        // A request counts as an image when its path ends in an image extension, e.g. .png or .JPG.
        if (WebUtils.isImagePath(url)) {

            // The setting is read again on every request, so a newly chosen image applies without
            // recreating the client.
            final String imgUri = this.vigintupleView.prefs.getString("imageuri", null);

            if (imgUri == null) {

                this.vigintupleView.filterImageUri = null;

            } else {

                this.vigintupleView.filterImageUri = Uri.parse(imgUri);

            }

            if (this.vigintupleView.filterImageUri == null) {

                // With no image chosen, the bundled defaultfilter is served. Every replacement is
                // labelled image/png whatever the original type was.
                final InputStream local = this.vigintupleView.getResources().openRawResource(R.raw.defaultfilter);
                webResourceResponse = new WebResourceResponse("image/png", "UTF-8", local);

            } else {

                try {

                    // If the chosen file cannot be opened, the response stays null and WebView
                    // loads the original image.
                    final InputStream inputStream = this.vigintupleView.getContentResolver().openInputStream(this.vigintupleView.filterImageUri);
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
        if (this.vigintupleView.adBlock10) {
            final boolean isAd;
            if (!this.cache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                this.cache.put(url, isAd);
            } else {
                isAd = (boolean) this.cache.get(url);
            }
            if (isAd) {
                synchronized (this.vigintupleView) {
                    this.vigintupleView.blockedAdCount++;
                }
            }
            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        } else {
            // With ad blocking off, null lets WebView load the resource itself.
            return null;
        }
    }
}
