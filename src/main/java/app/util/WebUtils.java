package app.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.Locale;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velronex.ryom.multibrowser.History_list;

/**
 * The small helpers the screens and their web clients share.
 */
public class WebUtils {

    /** The whole URL of the request, as a string. */
    public static String getRequestUrl(WebResourceRequest request) {
        return request.getUrl().toString();
    }

    /**
     * Whether the URL is on the locked site: its host (with any port, as the lock buttons store it,
     * e.g. "www.example.com") is that site or one of its subdomains.
     */
    public static boolean isOnSite(String url, String site) {
        String authority = Uri.parse(url).getAuthority();
        return authority != null && (authority.equals(site) || authority.endsWith("." + site));
    }

    /** Whether the URL's path ends in an image extension, e.g. ".png" or ".JPG"; the image filters answer these. */
    public static boolean isImagePath(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) return false;
        path = path.toLowerCase(Locale.ROOT);
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".gif")
            || path.endsWith(".bmp") || path.endsWith(".tiff") || path.endsWith(".webp") || path.endsWith(".ico")
            || path.endsWith(".svg");
    }

    /** Saves the WebView's state in a Bundle of its own, under key in out, so panes don't overwrite each other. */
    public static void saveWebState(Bundle out, WebView w, String key) {
        Bundle state = new Bundle();
        w.saveState(state);
        out.putBundle(key, state);
    }

    /** Restores the WebView from the Bundle saveWebState put under key; nothing when there is none. */
    public static void restoreWebState(Bundle in, WebView w, String key) {
        Bundle state = in.getBundle(key);
        if (state != null) {
            w.restoreState(state);
        }
    }

    /** Shows the notice (e.g. block_site) and stops the load in this WebView. */
    public static void showMessage(Activity activity, int resId, int duration, WebView view) {
        Toast.makeText(activity, resId, duration).show();
        view.stopLoading();
    }

    /** The delete clause of a row, e.g. "_id = " and 5 give "_id = 5". */
    public static String concat(String prefix, int id) {
        return prefix + id;
    }

    /** The button opens History_list, kept out of the recents list; its result comes back with request code 1. */
    public static void setupHistoryButton(final Activity activity, ImageButton button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, History_list.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivityForResult(intent, 1);
            }
        });
    }

    /** Appends the view's title and the separator; a missing title gives "null". */
    public static void appendTitle(WebView view, StringBuilder builder, String separator) {
        builder.append(view.getTitle()).append(separator);
    }

    /** Tints the button with the colour resource. */
    public static void setColor(Activity activity, int colorRes, FloatingActionButton fab) {
        fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(colorRes)));
    }
}
