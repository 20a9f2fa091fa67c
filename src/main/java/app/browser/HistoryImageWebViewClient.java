/*
 * Web view client for one pane of a Vigintuple_view that writes finished pages to the history
 * table, reports loads outside lockedHost8, and can blank ad requests. historySaved8 is cleared in
 * onPageStarted and set in onPageFinished, pairing the two callbacks so a load is written at most
 * once. Unlike the other history clients, it formats the time as HH:mm and the day as yyyy/MM/dd
 * itself, reading the clock when the row is written.
 */
package app.browser;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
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

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

/**
 * Vigintuple history client that also replaces image requests with a filter image chosen in
 * prefs.
 */
public class HistoryImageWebViewClient extends WebViewClient {
    /**
     * Request URL to Boolean ad verdict; lookups cast the stored value to Boolean.
     */
    public final Map blockCache;
    public final Vigintuple_view view;

    @Override
    public void onPageFinished(WebView web, String s) {
        super.onPageFinished(web, s);
        Vigintuple_view v = this.view;
        if (v.historySaved8 || v.historyDisabled || v.privateMode) {
            // skip when this page is already recorded or history is switched off
            return;
        }
        // Declared outside the try so finally can close it; it stays null if opening the database
        // throws.
        SQLiteDatabase writer = null;
        try {
            writer = new BrowserDatabaseHelper(this.view).getWritableDatabase();
            String title = DatabaseUtils.sqlEscapeString(String.valueOf(web.getTitle()));
            // Each SimpleDateFormat reads the clock separately; HH gives a 24-hour clock, so a
            // page finishing at 9:07 pm is stored with the time 21:07.
            writer.execSQL("insert into history(time,title,url,day) values('" + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())) + "'," + title + ",?,'" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())) + "')", new Object[]{s});
        } catch (SQLException e) {
        } finally {
            if (writer != null) writer.close();
        }
        Vigintuple_view v2 = this.view;
        // Set even when the insert failed, so this load is not written again until onPageStarted
        // clears the flag.
        v2.historySaved8 = true;
        //重複して履歴に記録されるバグを回避する
    }

    public HistoryImageWebViewClient(Vigintuple_view v, Map c) {
        this.view = v;
        this.blockCache = c;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Vigintuple_view v = this.view;
        Objects.requireNonNull(v);
        // A new load clears the flag so its onPageFinished can record it.
        v.historySaved8 = false;
        // A null lockedHost8 means no restriction; any URL whose host is not lockedHost8 or a
        // subdomain of it shows block_site and stops the load.
        if (this.view.lockedHost8 == null) {
            // no BlockSite
        } else if (WebUtils.isOnSite(url, this.view.lockedHost8)) {
            // not block site
        } else {
            Vigintuple_view v2 = this.view;
            Objects.requireNonNull(v2);
            // The parameter view is the WebView; v2 is the activity that shows the message.
            WebUtils.showMessage(v2, R.string.block_site, Toast.LENGTH_SHORT, view); }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view2, WebResourceRequest request) {
        // Images are recognized by WebUtils.isImagePath on the request URL alone.
        String url = WebUtils.getRequestUrl(request);
        if (WebUtils.isImagePath(url)) {
            // replace images with the chosen filter image, or the bundled default
            SharedPreferences imageurl = this.view.prefs;
            // The preference is read again on every image request, so a newly chosen image takes
            // effect at once; filterImageUri on the view is overwritten each time.
            String sImageUri = imageurl.getString("imageuri", null);
            if (sImageUri == null) {
                this.view.filterImageUri = null;
            } else {
                this.view.filterImageUri = Uri.parse(sImageUri);
            }

            Vigintuple_view v = this.view;
            if (v.filterImageUri == null) {
                // With no saved URI, the bundled defaultfilter raw resource is streamed in place
                // of the image and labelled image/png.
                return new WebResourceResponse("image/png", "UTF-8", v.getResources().openRawResource(R.raw.defaultfilter));
            }
            try {
                // If the saved URI can no longer be opened, null is returned and the WebView loads
                // the original image.
                return new WebResourceResponse("image/png", "UTF-8", this.view.getContentResolver().openInputStream(this.view.filterImageUri));
            } catch (FileNotFoundException e) {
                return null;
            }
        } else {
            // The default WebViewClient implementation of this overload passes the URL to the
            // String overload below, so only non-image requests reach the ad check.
            return super.shouldInterceptRequest(view2, request);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView web, String url) {
        if (this.view.adBlock8){
            // 広告ブロック機能オン
            boolean isAd;
            if (!blockCache.containsKey(url)) {
                // A URL missing from the map is checked once by AdFilter and its verdict cached
                // for later requests.
                isAd = AdFilter.isAd(url);
                blockCache.put(url, isAd);
            } else {
                isAd = (Boolean) blockCache.get(url);
            }
            if (isAd) {
                // This callback runs on a background thread, so blockedAdCount is updated under a
                // lock on the view.
                synchronized (this.view) {
                    this.view.blockedAdCount += 1;
                }
            }
            return  isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(web, url);
        }
        // Null when adBlock8 is off, so the WebView loads the resource normally.
        return null;
    }
}
