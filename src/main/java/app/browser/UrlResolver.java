package app.browser;

import android.net.Uri;

public class UrlResolver {
    public String query;
    public String resolvedUrl;

    public String resolve(String uriString) {
        if (uriString != null) {
            this.query = uriString;
            // Input with no dot, or any space, is sent as a search query, its spaces as typed and
            // other characters such as & # + % escaped. For example, "cats" and "a.b c" both search.
            if (!uriString.contains(".") || uriString.contains(" ")) {
                resolvedUrl = "https://www.google.co.jp/search?q=" + Uri.encode(this.query, " ");
            } else if (this.query.startsWith("https://")) {
                resolvedUrl = this.query;
            } else if (this.query.startsWith("http://")) {
                resolvedUrl = this.query;
                resolvedUrl.substring("http://".length());
            } else {
                resolvedUrl = "http://" + this.query;
            }
        } else {
            resolvedUrl = "https://www.google.co.jp";
        }
        return this.resolvedUrl;
    }
}
