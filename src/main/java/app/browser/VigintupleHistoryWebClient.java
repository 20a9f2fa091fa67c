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
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.util.Map;
import java.util.Objects;

import app.util.WebUtils;

/**
 * Web client for pane 15 of a Vigintuple_view. It records history with the shared formatter,
 * enforces lockedHost15 and blocks ads through a cache supplied by the caller.
 */
public class VigintupleHistoryWebClient extends WebViewClient {
    public final Vigintuple_view vigintupleView;
    public final HistoryDateProvider formatter;
    public final Map cache;

    /**
     * Writes one history row per load. historySaved15 is reset in onPageStarted and set here even
     * if the insert fails.
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (!this.vigintupleView.historySaved15 && !this.vigintupleView.historyDisabled && !this.vigintupleView.privateMode) {
            final String webtitle;
            SQLiteDatabase db = null;

            final BrowserDatabaseHelper helper;
            try {
                helper = new BrowserDatabaseHelper(this.vigintupleView);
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
            this.vigintupleView.historySaved15 = true;
        }

    }

    /**
     * history filter用のコンストラクタ
     */
    public VigintupleHistoryWebClient(final Vigintuple_view vigintupleView, final HistoryDateProvider formatter, final Map cache) {

        this.vigintupleView = vigintupleView;
        this.formatter = formatter;
        this.cache = cache;
    }

    /**
     * ページロード開始用処理
     *
     * @param view    WebView
     * @param url     URL
     * @param favicon Bitmap(無効)
     */
    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        Objects.requireNonNull(this.vigintupleView);
        this.vigintupleView.historySaved15 = false;

        // null means no restriction. Otherwise a URL passes if its host is lockedHost15 or one of
        // its subdomains.
        if (this.vigintupleView.lockedHost15 != null) {
            if (WebUtils.isOnSite(url, this.vigintupleView.lockedHost15)) {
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
     * @param view WebView
     * @param url  URI
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // This is called off the UI thread. Each URL is checked by AdFilter once and remembered in
        // the cache, and cached hits still add to blockedAdCount.
        if (this.vigintupleView.adBlock15) {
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
                synchronized (this.vigintupleView) {
                    this.vigintupleView.blockedAdCount++;
                }
            }

            return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        } else {
            // With ad blocking off, null leaves loading to WebView.
            return null;
        }
    }
}
