package com.jalrelia.messages.home

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.ads.InterstitialAdHelper
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.settings.SettingsFixture
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the chat and app detail screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db

    @After
    fun close() = db.close()

    private fun message(sender: String, at: Long) =
        NotificationEntity(packageName = "com.whatsapp", title = "Team", body = "hi", notificationKey = null, postedAt = at, senderName = sender)

    @Test
    fun aSendersAvatarShowsOncePerRunOnTheRunsOldestMessageOfTheDay() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        // Noon keeps the few seconds of offset inside one calendar day, and noon minus a day falls
        // on the day before.
        val noon = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 10, 12, 0, 0) }.timeInMillis
        // Newest first, as the chat pages them: Bob, then Ana twice, then Ana on the day before.
        val messages = listOf(message("Bob", noon + 3_000), message("Ana", noon + 2_000), message("Ana", noon + 1_000), message("Ana", noon - day))
        val hidden = messages.indices.map { shouldHideAvatar(it, messages.size, messages::getOrNull) }
        // Ana's newer message hides her avatar because the next one is also hers on the same day.
        // The older one shows it. Her message from the day before starts a new run.
        assertEquals(listOf(false, true, false, false), hidden)
    }

    @Test
    fun backClosesAnOpenThreadFirstAndLeavesThroughTheInterstitialForFreeUsers() {
        val settings = fixture.settings
        val viewModel = AppDetailViewModel(fixture.repository, fixture.categoryRepository, settings)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The interstitial is preloaded, so the leave path has one to go through.
        val interstitial = InterstitialAdHelper(activity, "unit").apply { preload() }
        val openThread = mutableStateOf<ChatThreadEntity?>(ChatThreadEntity("com.whatsapp", "Team", "Team"))
        val adsEnabled = mutableStateOf(true)
        var left = 0

        // With a thread open, back only closes it and the leave callback is not called.
        navigateBack(viewModel, interstitial, { left++ }, openThread, adsEnabled)
        assertEquals(0, left)

        openThread.value = null
        // With no thread open, back leaves the screen exactly once, ads still on.
        navigateBack(viewModel, interstitial, { left++ }, openThread, adsEnabled)
        assertEquals(1, left)
    }
}
