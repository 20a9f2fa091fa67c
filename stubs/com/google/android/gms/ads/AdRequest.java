/*
 * Stand-in for the Google Mobile Ads SDK (no ad network can be reached here): a request for an
 * ad. a_2 is the builder under the obfuscated name some callers use.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    public static class a_2 extends Builder {
    }
}
