// Stand-in of com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK), not the real service:
// initialising does nothing; no ad network is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
    }
}
