package com.jalrelia.messages.billing

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.material3.Text
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.TestPlayStore
import com.jalrelia.messages.R
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.settings.SettingsFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Premium screen against TestPlayStore, with settings in the app's real store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This store outlives a test, so reset() clears premium before and after each one.
     */
    private val settings = SettingsRepository(context)

    // The repository and view model are built the way the app's singleton and view model
    // factories build them, so each test starts its own billing connection.
    private fun openPremiumScreen(): BillingRepository {
        val billing = BillingRepository(context, settings)
        billing.start()
        composeRule.setContent { PremiumScreen(onBack = {}, viewModel = PremiumViewModel(billing, settings)) }
        return billing
    }

    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    private fun isPremium() = runBlocking { settings.isPremium.first() }

    private fun awaitPremium() = composeRule.waitUntil(5_000) { isPremium() }

    @Before
    @After
    fun reset() {
        TestPlayStore.reset()
        runBlocking { settings.setPremium(false) }
    }

    @Test
    fun aFreeUserSeesThePriceAndBuy() {
        openPremiumScreen()

        composeRule.onNodeWithText(text(R.string.premium_buy_price, TestPlayStore.PRICE)).assertExists()
        composeRule.onNodeWithText(text(R.string.premium_feature_ads_title)).assertExists()
        assertFalse(isPremium())
    }

    @Test
    fun afterAPaidPurchaseBuySetsPremiumWhichLiftsTheFavouritesLimitAndTheAds() {
        val fixture = SettingsFixture()
        val db = fixture.db
        val notifications = fixture.repository
        // Eleven messages in one chat. Each id is found by its body once that message is stored.
        val ids = runBlocking {
            (1..11).map { n ->
                notifications.ingest(
                    packageName = "com.whatsapp", title = "Ana", body = "message $n", notificationKey = "k$n",
                    postedAt = n * 1_000L, contactKey = "ana", conversationId = null, hasMedia = false, iconPath = null,
                )
                db.notifications().getAllOrdered().first { it.body == "message $n" }.id
            }
        }
        // The first ten favourites are accepted for a free user.
        runBlocking { ids.take(10).forEach { assertTrue(notifications.setFavorite(it, true)) } }
        // ids[10] is the eleventh, so it is refused.
        assertFalse("a free user keeps 10 favourites", runBlocking { notifications.setFavorite(ids[10], true) })
        // A free user has ads enabled.
        assertTrue(runBlocking { settings.adsEnabled.first() })
        openPremiumScreen()

        // The user pays in Google Play's sheet.
        TestPlayStore.recordPurchase(BillingRepository.PREMIUM_PRODUCT_ID)
        composeRule.onNodeWithText(text(R.string.premium_buy_price, TestPlayStore.PRICE)).performScrollTo().performClick()

        // Premium is set after the purchase is handled asynchronously, so this waits up to 5 s.
        awaitPremium()
        composeRule.onNodeWithText(text(R.string.settings_premium_active)).assertExists()
        // Once premium, the same eleventh favourite is accepted.
        assertTrue(runBlocking { notifications.setFavorite(ids[10], true) })
        assertFalse(runBlocking { settings.adsEnabled.first() })
        db.close()
    }

    @Test
    fun thePremiumLogIsNotCutToTheLogSize() {
        val fixture = SettingsFixture()
        val db = fixture.db
        val notifications = fixture.repository
        runBlocking {
            (1..6).forEach { n ->
                notifications.ingest(
                    packageName = "com.whatsapp", title = "Contact $n", body = "hello $n", notificationKey = "k$n",
                    postedAt = n * 1_000L, contactKey = "contact-$n", conversationId = null, hasMedia = false,
                    iconPath = null,
                )
            }
        }
        // As App detail pages the chats: cut to the log size for free users, whole for premium.
        val free = notifications.threadsPaging("com.whatsapp", unlimited = false, limit = 5)
        // Both get limit 5. The premium list ignores it and holds all 6, while the free list holds
        // 5.
        val premium = notifications.threadsPaging("com.whatsapp", unlimited = true, limit = 5)
        composeRule.setContent {
            Text("free ${free.collectAsLazyPagingItems().itemCount}")
            Text("premium ${premium.collectAsLazyPagingItems().itemCount}")
        }

        // Paging loads asynchronously, so this waits for the premium count before checking the
        // free one.
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("premium 6").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("free 5").assertExists()
        db.close()
    }

    @Test
    fun buyWithoutPayingLeavesPremiumOff() {
        openPremiumScreen()

        // No purchase was recorded, so this purchase flow ends without payment.
        composeRule.onNodeWithText(text(R.string.premium_buy_price, TestPlayStore.PRICE)).performScrollTo().performClick()
        composeRule.waitForIdle()

        assertFalse(isPremium())
        composeRule.onNodeWithText(text(R.string.settings_premium_active)).assertDoesNotExist()
    }

    @Test
    fun restoreSetsPremiumOnlyWhenGooglePlayHoldsAPurchase() {
        openPremiumScreen()
        fun restore() {
            // Restore sits in the overflow menu.
            composeRule.onNodeWithContentDescription(text(R.string.more_options)).performClick()
            composeRule.onNodeWithText(text(R.string.premium_restore)).performClick()
            composeRule.waitForIdle()
        }

        // With nothing recorded in the store, restore leaves premium off.
        restore()
        assertFalse(isPremium())

        TestPlayStore.recordPurchase(BillingRepository.PREMIUM_PRODUCT_ID)
        // With a purchase recorded, the same restore turns premium on.
        restore()
        awaitPremium()
        composeRule.onNodeWithText(text(R.string.settings_premium_active)).assertExists()
    }

    @Test
    fun withBillingUnavailableTheScreenSaysSo() {
        // Set before start(), so the billing connection fails from the beginning.
        TestPlayStore.setBillingAvailable(false)
        openPremiumScreen()

        composeRule.onNodeWithText(text(R.string.premium_billing_unavailable)).assertExists()
        // Buy stays disabled while billing is unavailable.
        composeRule.onNodeWithText(text(R.string.premium_buy)).assertIsNotEnabled()
    }
}
