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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.util.Map;
import java.util.Objects;

import app.util.WebUtils;

/**
 * Web client for pane 6 of a Decuple_view. It records history, enforces lockedHostSlot6 and blocks
 * ads through a cache supplied by the caller.
 */
public class DecupleFilterWebClient extends WebViewClient {
    public final Decuple_view view;
    public final HistoryDateProvider formatter;
    public final Map cache;

    /**
     * Writes one history row per load. pageLoaded6 is reset in onPageStarted and set here even
     * if the insert fails.
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (!this.view.pageLoaded6 && !this.view.historyDisabled && !this.view.privateMode) {
            final String webtitle;
            SQLiteDatabase db = null;

            final BrowserDatabaseHelper helper;
            try {
                helper = new BrowserDatabaseHelper(this.view);
                db = helper.getWritableDatabase();
                // The escaped title already carries its own quotes. The url is bound through the
                // ?.
                webtitle = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                db.execSQL("insert into history(time,title,url,day) values('" +
                        formatter.formatTime() +
                        "'," + webtitle + ",?,'" +
                        formatter.formatDate() + "')",
                        new Object[]{url});
            } catch (SQLException e) {
            } finally {
                if (db != null) {
                    db.close();
                }
            }

            this.view.pageLoaded6 = true;
        }

    }

    /**
     * history filter用のコンストラクタ
     */
    public DecupleFilterWebClient(final Decuple_view view, final HistoryDateProvider formatter, final Map cache) {

        this.view = view;
        this.formatter = formatter;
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
        this.view.pageLoaded6 = false;

        // null means no restriction. Otherwise a URL passes if its host is lockedHostSlot6 or a
        // subdomain of it.
        if (this.view.lockedHostSlot6 != null) {
            if (WebUtils.isOnSite(url, this.view.lockedHostSlot6)) {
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
     * @param view WebView
     * @param url  URI
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // This is called off the UI thread. Each URL is checked by AdFilter once and remembered in
        // the cache, and cached hits still add to adCount.
        if (this.view.adBlockEnabled6) {
            final boolean isAd;
            if (!this.cache.containsKey(url)) {
                isAd = AdFilter.isAd(url);
                this.cache.put(url, isAd);
            } else {
                // The cast unboxes the value, so the entry must be a Boolean. This method only
                // ever puts isAd results.
                isAd = (boolean) this.cache.get(url);
            }
            if (isAd) {
                synchronized (this.view) {
                    this.view.adCount++;
                }
            }
            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        } else {
            // With ad blocking off, null leaves loading to WebView.
            return null;
        }
    }
}
