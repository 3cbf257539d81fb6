package com.jalrelia.messages.billing

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.TestPlayStore
import com.google.android.gms.ads.AdView
import com.jalrelia.messages.R
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.home.AppDetailScreen
import com.jalrelia.messages.home.AppDetailViewModel
import com.jalrelia.messages.settings.SettingsFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Premium bought from App detail, hosted as AppDetailActivity hosts the two screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumLimitsTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val settings = fixture.settings
    private val repository = fixture.repository

    @Before
    @After
    fun reset() {
        TestPlayStore.reset()
        runBlocking {
            settings.setPremium(false)
            settings.setLogSize(SettingsRepository.DEFAULT_LOG_SIZE)
        }
    }

    @After
    fun close() = db.close()

    private fun waitFor(text: String) =
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Whether the list holds a row with [text], scrolled to if so. */
    private fun listed(text: String) =
        runCatching { composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess

    /**
     * Counts AdViews in the window's view tree, walking every ViewGroup recursively.
     */
    private fun banners(view: View = composeRule.activity.window.decorView): Int = when (view) {
        is AdView -> 1
        is ViewGroup -> (0 until view.childCount).sumOf { banners(view.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun buyingFromAppDetailShowsEveryChatAndRemovesTheBanner() {
        runBlocking {
            // A log size of 5 with six chats means a free user sees all but the oldest.
            settings.setLogSize(5)
            (1..6).forEach { n ->
                repository.ingest(
                    packageName = "com.whatsapp", title = "Contact $n", body = "hello $n", notificationKey = "k$n",
                    postedAt = n * 1_000L, contactKey = "contact-$n", conversationId = null, hasMedia = false,
                    iconPath = null,
                )
            }
        }
        val billing = BillingRepository(context, settings).apply { start() }
        val premiumViewModel = PremiumViewModel(billing, settings)
        val appDetailViewModel = AppDetailViewModel(repository, CategoryRepository(db.userCategories()), settings)
        // This switches between the two screens the way AppDetailActivity does.
        var showPremium by mutableStateOf(false)
        composeRule.setContent {
            if (showPremium) {
                PremiumScreen(onBack = { showPremium = false }, viewModel = premiumViewModel)
            } else {
                AppDetailScreen(
                    "com.whatsapp",
                    onBack = {},
                    onUpgrade = { showPremium = true },
                    viewModel = appDetailViewModel,
                )
            }
        }
        // Free: the five latest chats, the unlock card and a banner.
        waitFor("Contact 6")
        assertEquals(1, banners())
        assertEquals(false, listed("Contact 1"))

        // The unlock card's text is built with the package name.
        val unlock = context.getString(R.string.app_detail_more_cta, "com.whatsapp")
        composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(unlock))
        composeRule.onNodeWithText(unlock).performClick()
        // The purchase is recorded before Buy is tapped, so the purchase flow ends paid.
        TestPlayStore.recordPurchase(BillingRepository.PREMIUM_PRODUCT_ID)
        composeRule.onNodeWithText(context.getString(R.string.premium_buy_price, TestPlayStore.PRICE))
            .performScrollTo().performClick()
        composeRule.waitUntil(5_000) { runBlocking { settings.isPremium.first() } }
        waitFor(context.getString(R.string.settings_premium_active))
        // Goes back to App detail.
        showPremium = false

        // Waits until the oldest chat, Contact 1, can be scrolled to.
        composeRule.waitUntil(5_000) { listed("Contact 1") }
        // After buying, the unlock card is gone and no banner remains.
        assertEquals(false, listed(unlock))
        assertEquals(0, banners())
    }
}
