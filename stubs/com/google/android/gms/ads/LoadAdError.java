// Stand-in of com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK), not the real service.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
