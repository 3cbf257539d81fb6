/*
 * Sets up the application process. Stored language and night mode are restored synchronously at
 * startup, and both steps fail silently. Then billing, the Mobile Ads SDK, the app-open ad manager
 * and capture health checks are started. The Hilt-injected fields are only filled once
 * super.onCreate() has run, so every step in onCreate comes after it.
 */
package com.jalrelia.messages

import android.app.Application
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.android.gms.ads.MobileAds
import com.jalrelia.messages.ads.AppOpenAdManager
import com.jalrelia.messages.billing.BillingRepository
import com.jalrelia.messages.capture.CaptureHealthMonitor
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.theme.applyAppNightMode
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
class JalreliaApp : Hilt_JalreliaApp(), Configuration.Provider {
    @Inject
    lateinit var captureHealthMonitor: CaptureHealthMonitor

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var settingsRepository: SettingsRepository

    private var appOpenAdManager: AppOpenAdManager? = null

    /**
     * WorkManager builds workers through this configuration, so workers receive Hilt dependencies;
     * it reads the lateinit workerFactory and therefore needs injection to have happened.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Process-wide scope that is never cancelled; SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun applyStoredLocale() {
        runCatching {
            // Blocks the calling thread until the first stored language arrives, so the locale is
            // set before startup continues; runCatching swallows any failure and keeps the system
            // language.
            val languageTag = runBlocking {
                settingsRepository.language.first()
            }
            // The framework keeps the per-app language (Android 13+) and gives every activity its
            // configuration; earlier versions have no per-app language.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(
                    SettingsRepository.normalizeLanguageTag(languageTag),
                )
            }
        }
    }

    private fun applyStoredNightMode() {
        runCatching {
            // Read the same blocking way, so the theme is applied before startup continues; a
            // failure leaves the default night mode.
            val mode = runBlocking {
                settingsRepository.themeMode.first()
            }
            applyAppNightMode(mode)
        }
    }

    override fun onCreate() {
        // Hilt injects the @Inject fields here; reading them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()
        applyStoredLocale()
        applyStoredNightMode()
        billingRepository.start()
        MobileAds.initialize(this)
        appOpenAdManager = AppOpenAdManager(this, settingsRepository)
        captureHealthMonitor.schedulePeriodic()
        // Runs on the Default dispatcher so onCreate returns without waiting for the check.
        appScope.launch {
            captureHealthMonitor.checkAndNotify()
        }
    }
}
