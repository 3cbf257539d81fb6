package com.jalrelia.messages.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalrelia.messages.core.data.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Shows an app-open ad ([AdUnits.APP_OPEN]) each time the app comes to the foreground, while ads
 * are enabled (not premium). The ad is loaded ahead of time, dropped after [AD_LIFETIME_MS], and
 * loaded again after each show.
 */
class AppOpenAdManager(
    private val application: Application,
    settingsRepository: SettingsRepository,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Main.immediate keeps the collector on the main thread, the same thread the activity
     * callbacks run on, so these plain fields are read and written there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Starts as false. Until the first setting arrives ads count as disabled, so a foreground
     * start in that window shows nothing.
     */
    private val adsEnabled = settingsRepository.adsEnabled.stateIn(scope, SharingStarted.Eagerly, false)

    private var ad: AppOpenAd? = null
    private var loadedAt = 0L
    private var loading = false
    private var showing = false

    /** Started activities; the app is in the foreground while this is above zero. */
    private var startedActivities = 0
    private var changingConfigurations = false

    init {
        // Registered here, so the manager must exist before the first activity starts; an earlier
        // start is not replayed.
        application.registerActivityLifecycleCallbacks(this)
        scope.launch {
            // Turning ads off drops the held ad; turning them on starts a load.
            adsEnabled.collect { enabled ->
                if (enabled) load() else ad = null
            }
        }
    }

    /**
     * elapsedRealtime includes deep sleep. An ad loaded at 1,000 ms stays available until just
     * before 14,401,000 ms.
     */
    private fun isAdAvailable(): Boolean =
        ad != null && SystemClock.elapsedRealtime() - loadedAt < AD_LIFETIME_MS

    private fun load() {
        // Prevents a second request while one is in flight or while a fresh ad is held.
        if (loading || isAdAvailable()) return
        loading = true
        AppOpenAd.load(
            application,
            AdUnits.APP_OPEN,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(loaded: AppOpenAd) {
                    loading = false
                    ad = loaded
                    loadedAt = SystemClock.elapsedRealtime()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                }
            },
        )
    }

    private fun showIfAvailable(activity: Activity) {
        if (showing || !adsEnabled.value) return
        val current = ad
        // An expired ad is dropped and a reload started; this foreground passes without an ad.
        if (current == null || !isAdAvailable()) {
            ad = null
            load()
            return
        }
        // Cleared before showing, so the same ad is never shown twice.
        ad = null
        showing = true
        current.setFullScreenContentCallback(
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    showing = false
                    load()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    showing = false
                    load()
                }
            },
        )
        current.show(activity)
    }

    /**
     * A count going from 0 to 1 marks the move from background to foreground.
     */
    override fun onActivityStarted(activity: Activity) {
        // A configuration change restarts the activity without leaving the foreground.
        if (changingConfigurations) {
            changingConfigurations = false
            return
        }
        startedActivities++
        if (startedActivities == 1) showIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // The restart skips this decrement and the next start's increment, so the count is
        // unchanged across a configuration change.
        if (activity.isChangingConfigurations) {
            changingConfigurations = true
            return
        }
        // Keeps the count from going below zero.
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    private companion object {
        /** App-open ads may be shown up to four hours after loading. */
        const val AD_LIFETIME_MS = 4L * 60 * 60 * 1000
    }
}
