package app.browser;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class AdFilter {

    /**
     * Shared by every caller. loadHosts only ever adds, so loading twice keeps every line, and
     * repeated lines collapse into one entry.
     */
    public static final Set<String> blockedHosts = new HashSet<>();

    public static void loadHosts(Context context) throws IOException {
        InputStream inputStream = context.getAssets().open("hosts.txt");
        f.f_2 source = new f.f_2(new f.c_2(inputStream, new f.k()));
        String readUtf8Line;
        while ((readUtf8Line = readLine(source)) != null) {
            // Each line is stored exactly as read, with no trimming and no skipping of comments or
            // blank lines.
            blockedHosts.add(readUtf8Line);
            Log.d("adblock","loadfromassets");
        }
        source.close();
        inputStream.close();
    }

    // Reads up to the next '\n'; at the end of input returns the remaining bytes, or null when nothing is left.
    private static String readLine(f.f_2 source) throws IOException {
        if (source.d_4) {
            throw new IllegalStateException("closed");
        }
        long fromIndex = 0L;
        long newline;
        while (true) {
            if (fromIndex < Long.MAX_VALUE) {
                newline = source.c_4.a((byte) 10, fromIndex, Long.MAX_VALUE);
                if (newline != -1L) {
                    break;
                }
                long size = source.c_4.d_4;
                if (size < Long.MAX_VALUE && source.e.f(source.c_4, 8192) != -1L) {
                    // No newline yet, so pull up to 8192 more bytes and resume the search at the
                    // old size; bytes already scanned are not searched again.
                    fromIndex = Math.max(fromIndex, size);
                    continue;
                }
            }
            newline = -1L;
            break;
        }
        if (newline != -1L) {
            return f.l.a_2.a(source.c_4, newline);
        }
        long size = source.c_4.d_4;
        if (size == 0L) {
            return null;
        }
        if (size < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + size);
        }
        if (source.d_4) {
            throw new IllegalStateException("closed");
        }
        while (source.c_4.d_4 < size) {
            if (source.e.f(source.c_4, 8192) == -1L) {
                throw new EOFException();
            }
        }
        return source.c_4.e(size);
    }

    public static boolean isAd(String url) {
        e.n httpUrl = null;
        try {
            // An unparsable URL leaves httpUrl null and is checked as an empty host, which is
            // never blocked.
            httpUrl = e.n.j.c(url);
        } catch (IllegalArgumentException ignored) {}
        Log.d("adblock","isad");
        return isBlockedHost(httpUrl == null ? "" : httpUrl.d_4);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WebResourceResponse emptyResponse() {
        // The empty body answers the request without it reaching the network.
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    // Matches the host itself or any of its parent domains against the list.
    public static boolean isBlockedHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // Hosts without a dot never match. "ads.example.com" checks itself, then "example.com",
        // then stops at "com". A trailing dot also ends the recursion.
        int index = host.indexOf(".");
        return index >= 0 && (blockedHosts.contains(host) || index + 1 < host.length() && isBlockedHost(host.substring(index + 1)));
    }
}
