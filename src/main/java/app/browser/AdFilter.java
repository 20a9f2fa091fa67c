/*
 * Holds a static set of blocked host names read from an asset and answers whether a request URL's
 * host, or a parent domain of it, is in that set. loadHosts must run before isAd can match
 * anything. The web clients call isAd for each request and serve emptyResponse in place of a
 * blocked resource.
 */
package app.browser;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okio.BufferedSource;
import okio.Okio;

public class AdFilter {

    public static final Set<String> blockedHosts = new HashSet<>();

    /**
     * Each line of hosts.txt is added as it stands, so duplicate lines collapse into one set
     * entry. An IOException from opening the asset reaches the caller.
     */
    public static void loadHosts(Context context) throws IOException {
        InputStream inputStream = context.getAssets().open("hosts.txt");
        BufferedSource source = Okio.buffer(Okio.source(inputStream));
        String line;
        while ((line = source.readUtf8Line()) != null) {
            blockedHosts.add(line);
            Log.d("adblock","loadfromassets");
        }
        source.close();
        inputStream.close();
    }

    public static boolean isAd(String url) {
        HttpUrl httpUrl = null;
        try {
            httpUrl = HttpUrl.get(url);
        } catch (IllegalArgumentException ignored) {}
        Log.d("adblock","isad");
        // A URL that HttpUrl rejects becomes "", which isBlockedHost treats as not blocked.
        return isBlockedHost(httpUrl == null ? "" : httpUrl.host());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WebResourceResponse emptyResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    // Matches the host itself or any of its parent domains against the list.
    public static boolean isBlockedHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // Example: "ads.example.com" checks itself, then "example.com", and stops at "com" because
        // it has no dot, so a single-label name never matches.
        int index = host.indexOf(".");
        return index >= 0 && (blockedHosts.contains(host) || index + 1 < host.length() && isBlockedHost(host.substring(index + 1)));
    }
}
