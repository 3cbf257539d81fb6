package com.jalrelia.messages

import android.app.Activity
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.TestPlayStore
import com.jalrelia.messages.capture.NotificationCaptureService
import com.jalrelia.messages.core.model.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The screens as a user reaches them from the app's start: two messages captured by the service,
 * then MainActivity from the launcher, and taps from Home onwards.
 */
@RunWith(AndroidJUnit4::class)
class AppJourneyTest {
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
    private val settings = app.settingsRepository
    private lateinit var home: Activity

    @Before
    fun start() {
        // An earlier test may have left Compose's dispatcher stuck, so it is freed first and the
        // screens launched below take in new state.
        AppStart.resumeUiDispatcher()
        runBlocking {
            // Each test starts past onboarding, without premium and in the system theme, so the
            // theme and premium tests see a change from a known state.
            settings.setOnboardingCompleted(true)
            settings.setPremium(false)
            settings.setThemeMode(ThemeMode.SYSTEM)
        }
        // Access is stored before the service and MainActivity start, so both see it granted from
        // the outset.
        AppStart.setNotificationAccess(app, true)
        val service = Robolectric.setupService(NotificationCaptureService::class.java)
        val now = System.currentTimeMillis()
        // Distinct ids and texts keep the service's skip of a repeated notification from dropping
        // one. Ana is posted 60 s ago and Ben 59 s ago.
        for ((id, line) in listOf("Ana" to "see you at 8", "Ben" to "buy milk").withIndex()) {
            val notification = NotificationCompat.Builder(app, "chats").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(line.first).setContentText(line.second).build()
            AppStart.post(service, "com.whatsapp", id + 1, notification, now - 60_000 + id * 1_000)
        }
        AppStart.launch(AppStart.launcherIntent(app)).onActivity { home = it }
    }

    @After
    fun close() = AppStart.closeAll()

    private fun shows(activity: Activity, text: String) = AppStart.settle { text in AppStart.texts(activity) }

    @Test
    fun homeOpensAnAppsThreadsAndAThreadItsMessages() {
        AppStart.click(home, "com.whatsapp")
        // The detail screen opens as a new activity, which Robolectric only records until it is
        // started here.
        val detail = AppStart.followNextStart(app)
        AppStart.click(detail, "Ana")
        assertTrue(shows(detail, "see you at 8"))
    }

    @Test
    fun searchFindsOnlyTheMessageWithTheWord() {
        // The brackets mark a content description, because this tab is found by its icon's
        // description.
        AppStart.click(home, "[${app.getString(R.string.nav_search)}]")
        assertTrue(shows(home, app.getString(R.string.search_empty_title)))
        AppStart.type(home, "milk")
        // A result shows the message's line with the match marked, inside a longer text; until the
        // query's rows arrive, the screen may still hold others.
        assertTrue(AppStart.settle {
            val texts = AppStart.texts(home)
            texts.any { "buy milk" in it } && texts.none { "see you at 8" in it }
        })
    }

    @Test
    fun settingsStoresTheDarkTheme() {
        AppStart.click(home, "[${app.getString(R.string.nav_settings)}]")
        AppStart.click(home, app.getString(R.string.settings_appearance))
        AppStart.click(home, app.getString(R.string.settings_theme_dark))
        assertTrue(AppStart.settle { runBlocking { settings.themeMode.first() } == ThemeMode.DARK })
    }

    @Test
    fun settingsOpensBackup() {
        AppStart.click(home, "[${app.getString(R.string.nav_settings)}]")
        AppStart.click(home, app.getString(R.string.settings_backup))
        assertTrue(shows(home, app.getString(R.string.backup_title)))
    }

    @Test
    fun settingsOpensPremiumWithThePrice() {
        AppStart.click(home, "[${app.getString(R.string.nav_settings)}]")
        AppStart.click(home, app.getString(R.string.settings_premium))
        assertTrue(shows(home, app.getString(R.string.premium_buy_price, TestPlayStore.PRICE)))
        // Opening the screen buys nothing, so premium stays off.
        assertEquals(false, runBlocking { settings.isPremium.first() })
    }
}
