/*
 * Attaches to one page slot of the decuple screen to record history, react to a locked host,
 * replace images and block ads. onPageStarted clears pageLoaded3 and onPageFinished sets it after
 * trying one history insert, so each load adds at most one row unless private mode or history-off
 * is set. Image URLs are answered with the filter image. Other requests reach the String overload,
 * which reads and fills the shared blockedUrls cache and raises adCount on the view.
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

import com.velronex.ryom.multibrowser.Decuple_view;
import com.velronex.ryom.multibrowser.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.WebUtils;

public class DecupleWebClient3 extends WebViewClient {
    /**
     * Cache from URL to a Boolean ad verdict, supplied by the constructor; once a URL has a
     * verdict, AdFilter is not asked about it again.
     */
    public final Map blockedUrls;
    public final Decuple_view decupleView;

    /**
     * The row stores the time as HH:mm and the day as yyyy/MM/dd. Title and URL go through
     * sqlEscapeString, which quotes them and doubles inner quotes, so a null title is stored as
     * the text "null".
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.decupleView.pageLoaded3 && !this.decupleView.privateMode && !this.decupleView.historyDisabled) {
            try {
                SQLiteDatabase readwrite_database = new BrowserDatabaseHelper(this.decupleView).getWritableDatabase();
                try {
                String title = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
                readwrite_database.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + "," + DatabaseUtils.sqlEscapeString(String.valueOf(url)) + ",'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')");
                } finally {
                    readwrite_database.close();
                }
            } catch (SQLException e) {
            }
            // The flag is set even when the insert threw, so a failed write is not retried until
            // onPageStarted clears it.
            this.decupleView.pageLoaded3 = true;
        }
    }

    public DecupleWebClient3(Decuple_view decupleView, Map map) {
        this.decupleView = decupleView;
        this.blockedUrls = map;
    }

    // When an allowed site is set, pages whose host is not that site or a subdomain of it are
    // blocked.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the flag here lets the coming onPageFinished write one fresh history row.
        this.decupleView.pageLoaded3 = false;
        if (this.decupleView.lockedHostSlot3 != null) {
            if (WebUtils.isOnSite(url, this.decupleView.lockedHostSlot3)) {
                return;
            }
            // This method only shows the message and does not itself call stopLoading.
            WebUtils.showMessage(this.decupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
        }
    }

    // Image requests are answered with the chosen filter image, or the bundled default one.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        String url = WebUtils.getRequestUrl(request);
        // A URL whose path ends in an image extension counts. Non-image requests go through the
        // base method to the String overload, where ad blocking runs. Image requests never reach
        // it.
        if (WebUtils.isImagePath(url)) {
            // The preference is read again on each image request, so a newly chosen image applies
            // without building a new client.
            String imageuri = this.decupleView.urlPrefs.getString("imageuri", null);
            if (imageuri == null) {
                this.decupleView.imageUri = null;
            } else {
                this.decupleView.imageUri = Uri.parse(imageuri);
            }
            InputStream is;
            if (this.decupleView.imageUri == null) {
                is = this.decupleView.getResources().openRawResource(R.raw.defaultfilter);
                response = new WebResourceResponse("image/png", "UTF-8", is);
            } else {
                // If the stream cannot be opened, null is returned and WebView loads the real
                // image.
                response = null;
                try {
                    is = this.decupleView.getContentResolver().openInputStream(this.decupleView.imageUri);
                    response = new WebResourceResponse("image/png", "UTF-8", is);
                } catch (FileNotFoundException e) {
                }
            }
        } else {
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    /**
     * Called on a WebView background thread, hence the lock on decupleView around the counter.
     * When ad blocking is off, returning null lets WebView fetch the URL normally.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (decupleView.adBlockEnabled3) {
            boolean blocked;
            // For example, the first request for a URL calls isAd and stores true; a repeat
            // request reads true from the map and is counted again.
            if (!blockedUrls.containsKey(url)) {
                blocked = AdFilter.isAd(url);
                blockedUrls.put(url, blocked);
            } else {
                blocked = (Boolean) blockedUrls.get(url);
            }
            if (blocked) { synchronized (decupleView) { decupleView.adCount++; } }
            return blocked ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, url);
        }
        return null;
    }
}
