// Stand-in of com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK), not the real service:
// a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
