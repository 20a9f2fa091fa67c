package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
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

/**
 * Callbacks for the seventeenth view of a Vigintuple_view. They use historySaved17, lockedHost17 and
 * adBlock17, but share owner.imageUri and blockedAdCount with the other Vigintuple clients.
 */
public class VigintupleWebViewClient3 extends WebViewClient{

    public final Map filterCache;
     public final Vigintuple_view owner;

    public VigintupleWebViewClient3( Vigintuple_view view,  Map map) {
        this.owner = view;
        this.filterCache = map;
    }

    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // At most one history row is written per load. historySaved17 is set below even if the
        // insert throws, so a failure is only retried on the next load.
        if (!(this.owner.historySaved17 || this.owner.privateMode || this.owner.showingHome)) {
            SQLiteDatabase writableDatabase = null;
            try {
                BrowserDatabaseHelper historyDatabaseHelper = new BrowserDatabaseHelper(this.owner);
                writableDatabase = historyDatabaseHelper.getWritableDatabase();
                // sqlEscapeString supplies its own surrounding quotes. The URL is passed as the
                // bound argument.
                String sqlEscapeString = DatabaseUtils.sqlEscapeString(String.valueOf(webView.getTitle()));
                // Uses the default time zone, for example 14:05. The day string below uses the
                // pattern yyyy/MM/dd.
                String format = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
                String format2 = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
                writableDatabase.execSQL("insert into history(time,title,url,day) values('" + format + "'," + sqlEscapeString + ",?,'" + format2 + "')", new Object[]{str});
            } catch (SQLException unused) {
            } finally {
                if (writableDatabase != null) writableDatabase.close();
            }
            this.owner.historySaved17 = true;
        }
    }

    public void onPageStarted( WebView webView, String str,  Bitmap bitmap) {
        // Clearing the flag here re-enables the history write in onPageFinished.
        this.owner.historySaved17 = false;
        String lockedHost = this.owner.lockedHost17;
        if (lockedHost != null) {
            // A null lockedHost17 disables this warning. Otherwise any URL whose host is not that
            // site or one of its subdomains triggers the toast.
            if (!WebUtils.isOnSite(str, lockedHost)) {
                WebUtils.showMessage(this.owner, R.string.block_site, Toast.LENGTH_SHORT, webView);
            }
        }
    }


    /**
     * Falling through to super hands the URL to the String overload below. So only non-image
     * requests reach the ad filter, while image requests are always replaced and never counted.
     */
    public WebResourceResponse shouldInterceptRequest( WebView webView,  WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;

        String url = WebUtils.getRequestUrl(webResourceRequest);
        // A request counts as an image when its path ends in an image extension, e.g. .png or .JPG.
        if (!WebUtils.isImagePath(url)) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // Image requests are answered with the chosen filter image, or the bundled default
        String string = this.owner.prefs.getString("imageuri", (String) null);
        // The preference is read on every image request, so a newly chosen image applies at once.
        // owner.imageUri is overwritten for all Vigintuple clients.
        if (string == null) {
            this.owner.imageUri = null;
        }
        else {
            this.owner.imageUri = Uri.parse(string);
        }
        if (this.owner.imageUri == null) {
            // Each response gets a freshly opened stream because a response consumes its stream.
            // The content type is always image/png, whatever the file's real format.
            return new WebResourceResponse("image/png", "UTF-8", this.owner.getResources().openRawResource(R.raw.defaultfilter));
        }
        try {
            return new WebResourceResponse("image/png", "UTF-8", this.owner.getContentResolver().openInputStream(this.owner.imageUri));
        } catch (FileNotFoundException unused) {
            // Returning null lets WebView fetch the original image.
            webResourceResponse = null;
        }
        return webResourceResponse;
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest( WebView view,  String requestUrl) {
        // Returning null loads the request normally.
        if (!owner.adBlock17) {
            return null;
        }
        boolean isAd;

        // Cache the filter decision per URL
        Map map = this.filterCache;
        // Each URL is filtered once and then read from the map. Entries are never removed here,
        // and values must be Boolean for the cast below.
        if(!map.containsKey(requestUrl)){
            isAd = AdFilter.isAd(requestUrl);
            map.put(requestUrl, isAd);
        }else{
            isAd = ((Boolean) map.get(requestUrl)).booleanValue();
        }

        if (isAd){
            // This uses the same counter as the other Vigintuple clients and counts cache hits
            // too.
            synchronized (this.owner) {
                this.owner.blockedAdCount++;
            }
        }

        return isAd ? AdFilter.emptyResponse() : super.shouldInterceptRequest(view, requestUrl);
    }

}
