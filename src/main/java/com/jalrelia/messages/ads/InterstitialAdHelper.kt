package com.jalrelia.messages.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One full-screen ad shown on a back navigation. [preload] fetches it ahead of time; [show] runs
 * the navigation after the ad is closed, or at once when no ad is ready.
 */
class InterstitialAdHelper(private val activity: Activity, private val adUnitId: String) {
    private var ad: InterstitialAd? = null
    private var loading = false

    /** Loads one ad unless one is ready or on its way. */
    fun preload() {
        // Guards against a second request while one ad is held or one is loading.
        if (ad != null || loading) return
        loading = true
        InterstitialAd.load(
            activity,
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(loaded: InterstitialAd) {
                    loading = false
                    ad = loaded
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                    // A failed load leaves no ad; the next preload or show retries.
                    ad = null
                }
            },
        )
    }

    /**
     * [onDone] runs exactly once: when the ad is closed, when it fails to show, or at once without
     * an ad. An ad is shown once; the next one is loaded afterwards.
     */
    fun show(onDone: () -> Unit) {
        val current = ad
        if (current == null) {
            // onDone runs before the next load is requested, so the navigation never waits on it.
            onDone()
            preload()
            return
        }
        // Cleared before showing, so a second show call while this ad is up runs onDone at once
        // instead of reusing the ad.
        ad = null
        current.setFullScreenContentCallback(
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Each callback calls onDone before preloading, matching the no-ad path.
                    onDone()
                    preload()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    onDone()
                    preload()
                }
            },
        )
        current.show(activity)
    }
}
