// Stand-in of com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Google Mobile Ads
// SDK), not the real service.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
