package com.jalrelia.messages

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** MainActivity's routing, from the app that the manifest names. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
    private val settings = SettingsRepository(app)

    /**
     * Each test ends by closing what AppStart launched for it, so no activity is left running into
     * the next test.
     */
    @After
    fun close() = AppStart.closeAll()

    /**
     * Both stored values are written before launch because MainActivity routes on them when it
     * starts.
     */
    private fun start(onboarded: Boolean, access: Boolean, intent: Intent = AppStart.launcherIntent(app)): Activity {
        runBlocking { settings.setOnboardingCompleted(onboarded) }
        AppStart.setNotificationAccess(app, access)
        lateinit var activity: Activity
        AppStart.launch(intent).onActivity { activity = it }
        return activity
    }

    private fun shows(activity: Activity, id: Int) =
        AppStart.settle { app.getString(id) in AppStart.texts(activity) }

    @Test
    fun aFreshInstallStartsOnboarding() {
        val main = start(onboarded = false, access = false)
        // MainActivity hands off and finishes. Robolectric only records the activity it starts, so
        // the next started activity is read from the app's shadow.
        assertTrue(AppStart.settle { main.isFinishing })
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withOnboardingDoneAndAccessGrantedHomeShows() {
        assertTrue(shows(start(onboarded = true, access = true), R.string.app_name))
    }

    @Test
    fun withAccessRevokedTheRecoveryScreenShows() {
        assertTrue(shows(start(onboarded = true, access = false), R.string.permission_recovery_title))
    }

    @Test
    fun theStoredLanguageIsHandedToTheSystemAtStart() {
        runBlocking { settings.setLanguage("id") }
        try {
            // onCreate is run again so the app's start sees the language stored just above.
            app.onCreate()
            assertEquals("id", app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        } finally {
            // Resets the language in finally, even when the assertion fails, so later tests do not
            // start in "id".
            runBlocking { settings.setLanguage("en") }
        }
    }

    @Test
    fun theTroubleshootingExtraOpensTroubleshooting() {
        val intent = AppStart.launcherIntent(app).putExtra(MainActivity.EXTRA_OPEN_TROUBLESHOOTING, true)
        assertTrue(shows(start(onboarded = true, access = true, intent = intent), R.string.troubleshooting_hero_title))
    }
}
