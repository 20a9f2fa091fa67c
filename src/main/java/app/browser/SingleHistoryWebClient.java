/*
 * Drives one Single_view's WebView: it logs each page load to history, warns about and stops loads
 * that leave allowedSite, answers image requests with a filter image and blanks ad requests.
 * onPageStarted clears pageRecorded and onPageFinished sets it, so each load writes at most one
 * row. Image requests are answered in the request-based overload. Other requests go to that
 * overload's super, which by platform default calls the URL-based overload, where the ad check
 * runs.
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

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Single_view;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.util.WebUtils;

public class SingleHistoryWebClient extends WebViewClient {

    public final Single_view view;
    public final HistoryDateProvider formatter = new HistoryDateProvider();
    /**
     * Holds the AdFilter.isAd result for each URL and only grows. Interception runs off the UI
     * thread, so access is synchronized on the map itself.
     */
    public final Map<String, Boolean> cache = new HashMap<>();

    public SingleHistoryWebClient(final Single_view view) {
        this.view = view;
    }

    /**
     * 履歴用処理
     *
     * @param view WebView
     * @param url  URI
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);

        // pageRecorded blocks a second onPageFinished for the same load, while historySuspended
        // and private mode skip logging altogether.
        if (this.view.historySuspended || this.view.pageRecorded || this.view.privateMode) {
            return;
        }

        final String webtitle;
        SQLiteDatabase db = null;

        final BrowserDatabaseHelper helper;
        try {
            helper = new BrowserDatabaseHelper(this.view);
            db = helper.getWritableDatabase();
            // The title is quoted and escaped by sqlEscapeString and spliced in, while the URL is
            // bound through the ? placeholder. A null title is stored as the text null via
            // String.valueOf.
            webtitle = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
            db.execSQL("insert into history(time,title,url,day) values('" +
                    formatter.formatTime() + "'," + webtitle + "," +
                    "?,'" +
                    formatter.formatDate() + "')",
                    new Object[]{url});
        } catch (SQLException ignored) {

        } finally {
            if (db != null) db.close();
        }

        // This is set even after a swallowed SQLException, so a failed insert is not retried for
        // this load.
        this.view.pageRecorded = true;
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
        this.view.pageRecorded = false;

        // null means no restriction. Any URL whose host is allowedSite or a subdomain of it passes.
        if (this.view.allowedSite != null) {
            if (WebUtils.isOnSite(url, this.view.allowedSite)) {
                Objects.requireNonNull(this.view);
            } else {
                Objects.requireNonNull(this.view);
                Toast.makeText(this.view, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Off-site loads get a toast and are halted here.
                view.stopLoading();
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
            // The filter image URI is reread from preferences on every image request, so a changed
            // setting applies at once, and the result is also stored in the view's filterImageUri.
            final String imgUri = this.view.urlPrefs.getString("imageuri", null);

            if (imgUri == null) {

                this.view.filterImageUri = null;

            } else {

                this.view.filterImageUri = Uri.parse(imgUri);

            }

            if (this.view.filterImageUri == null) {

                final InputStream local = this.view.getResources().openRawResource(R.raw.defaultfilter);
                webResourceResponse = new WebResourceResponse("image/png", "UTF-8", local);

            } else {

                try {

                    // If the chosen URI cannot be opened, the response stays null, so WebView
                    // loads the original image.
                    final InputStream inputStream = this.view.getContentResolver().openInputStream(this.view.filterImageUri);
                    webResourceResponse = new WebResourceResponse("image/png", "UTF-8", inputStream);

                } catch (FileNotFoundException ignored) {
                }

            }

        } else {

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
        if (this.view.adBlockEnabled) {
            final boolean isAd;
            // Lookup, insert and counting share one lock on the cache, so two threads checking the
            // same URL call AdFilter.isAd only once.
            synchronized (this.cache) {
                if (!this.cache.containsKey(url)) {
                    isAd = AdFilter.isAd(url);
                    this.cache.put(url, isAd);
                } else {
                    isAd = this.cache.get(url);
                }

                if (isAd) {
                    synchronized (this.view) {
                        this.view.adCount++;
                    }
                }
            }

            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }

        // With ad blocking off, null lets WebView fetch the URL normally.
        return null;
    }

}
