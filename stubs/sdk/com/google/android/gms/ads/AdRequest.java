// Stand-in for Google Mobile Ads' AdRequest, under the names the app calls (Builder().a() builds).
// No registry serves the ads SDK; this one never loads an ad.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
