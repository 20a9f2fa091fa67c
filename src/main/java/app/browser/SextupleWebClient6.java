/*
 * Drives one pane of a Sextuple_view. It writes one history row per load unless private mode or
 * paused history is on, and checks the locked host at load start. It also blocks ads with
 * AdFilter, caching each URL's verdict in the shared resultCache. Unlike the clients that call
 * WebUtils.showMessage, it shows its own toast and stops the load itself.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Sextuple_view;

import java.util.Map;

import app.util.WebUtils;

public class SextupleWebClient6 extends WebViewClient {

    public final Sextuple_view tab;
    public final HistoryDateProvider dataSource;
    public final Map resultCache;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageStarted clears pageRecorded6, and it keeps repeated finish callbacks for one load
        // from writing more rows.
        if (tab.pageRecorded6 || tab.privateModeEnabled || tab.historyPaused) return;
        try {
            BrowserDatabaseHelper helper = new BrowserDatabaseHelper(tab);
            SQLiteDatabase database = helper.getWritableDatabase();
            try {
            String title = view.getTitle();
            String insert_title = DatabaseUtils.sqlEscapeString(String.valueOf(title));
            String insert_url = DatabaseUtils.sqlEscapeString(String.valueOf(url));
            database.execSQL("insert into history(time,title,url,day)" + " values(" + "'" + dataSource.formatTime() + "'"
                    + "," + insert_title + "," + insert_url + "," + "'" + dataSource.formatDate() + "'" + ")");
            } finally {
                database.close();
            }
        } catch (SQLException e) {
        }
        // Set even when the database step failed, because the exception above is dropped, so the
        // load is not retried.
        tab.pageRecorded6 = true;
    }

    public SextupleWebClient6(final Sextuple_view sextupleView, final HistoryDateProvider dataSource, final Map resultCache) {
        super();
        tab = sextupleView;
        this.dataSource = dataSource;
        this.resultCache = resultCache;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        tab.pageRecorded6 = false;
        String allowedSite = tab.lockedHost6;
        // A null allowedSite6 disables the check. Otherwise the URL's host must be that site or a
        // subdomain of it.
        if (allowedSite != null) {
            if( WebUtils.isOnSite(url, allowedSite)) {
            }else{
                Toast.makeText(tab, R.string.block_site, Toast.LENGTH_SHORT).show();
                // Halts the navigation to the off-site URL after the toast is shown.
                view.stopLoading();
            }
        }
    }

    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (tab.adBlock6) {
            boolean ad;
            if(!resultCache.containsKey(url)) {
                ad = AdFilter.isAd(url);
                resultCache.put(url, ad);
            } else {
                // A cached verdict skips AdFilter. For example, a script URL already seen on an
                // earlier page is answered straight from the map.
                ad = (boolean)resultCache.get(url);
            }
            if(ad){
                synchronized (tab) {
                    tab.blockedAdCount++;
                }
            }
            // An ad gets AdFilter's empty response instead of its content. Anything else falls to
            // the base client, which lets the WebView load it.
            return ad ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
