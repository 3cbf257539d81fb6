package com.jalrelia.messages.settings

import android.app.Application
import android.app.LocaleManager
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import com.jalrelia.messages.capture.CaptureHealthMonitor
import com.jalrelia.messages.capture.NotificationCaptureService
import com.jalrelia.messages.capture.NotificationCaptureService_MembersInjector
import com.jalrelia.messages.core.model.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screens the settings hub opens, each shown as its route shows it, with a view model built by
 * hand over an in-memory database (AppJourneyTest opens them from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsDetailScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val fixture = SettingsFixture()

    @After
    fun close() {
        // The default night mode is static for the whole process, so it is put back here or the
        // dark theme test would leak into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        fixture.close()
    }

    @Test
    fun darkThemeIsStoredAndApplied() {
        val viewModel = fixture.settingsViewModel()
        compose.setContent { ThemeScreen(onBack = {}, viewModel = viewModel) }

        compose.onNodeWithText("Dark").performClick()

        fixture.await(ThemeMode.DARK) { fixture.settings.themeMode.first() }
        // Choosing a theme both stores it and sets AppCompat's default night mode, and both happen
        // off the test thread.
        fixture.await(AppCompatDelegate.MODE_NIGHT_YES) { AppCompatDelegate.getDefaultNightMode() }
        compose.awaitSelected("Dark")
    }

    @Test
    fun choosingALanguageStoresItAndHandsItToTheSystem() {
        val viewModel = fixture.settingsViewModel()
        compose.setContent { LanguageScreen(onBack = {}, viewModel = viewModel) }
        compose.onNodeWithText("App language").assertExists()

        compose.onNodeWithText("Português (Brasil)").performClick()

        fixture.await("pt-BR") { fixture.settings.language.first() }
        compose.awaitSelected("Português (Brasil)")
        val localeManager = fixture.context.getSystemService(LocaleManager::class.java)!!
        // The choice reaches the system as a per-app locale list, read back in language-tag form.
        fixture.await("pt-BR") { localeManager.applicationLocales.toLanguageTags() }

        // The system recreates the activity in the configuration of the language it was handed.
        RuntimeEnvironment.setQualifiers("pt-rBR")
        // After the qualifiers change, the hub is set again on the same activity so it renders
        // with the Brazilian Portuguese resources.
        compose.activityRule.scenario.onActivity {
            it.setContent {
                SettingsScreen(
                    onBack = {}, onOpenBlacklist = {}, onOpenLogSize = {}, onOpenStorage = {},
                    onOpenTroubleshooting = {}, onOpenPremium = {}, onOpenTheme = {}, onOpenLanguage = {},
                    onOpenPermissions = {}, onOpenPrivacy = {}, onOpenTerms = {}, onOpenBackup = {},
                    onOpenCategories = {}, onOpenFavorites = {}, viewModel = viewModel,
                )
            }
        }
        compose.awaitText("Configurações")
    }

    @Test
    fun ignoringAnAppStopsItsCapture() {
        val chat = "com.example.chatpal"
        // The package gets a launcher activity and a label, so it can appear on the screen under
        // "Chat Pal".
        installLaunchableApp(chat, "Chat Pal")
        val viewModel = fixture.settingsViewModel()
        compose.setContent { BlacklistScreen(onBack = {}, viewModel = viewModel) }

        compose.awaitText("Chat Pal")
        compose.onNodeWithText("Chat Pal").performClick()
        // The app's row may not exist yet, so the read can be null until the tap's write lands.
        fixture.await(true) { fixture.db.apps().get(chat)?.blacklisted }
        compose.awaitText("Ignored apps: 1")

        postToCaptureService(chat, "Ana", "Are you there?")
        // A second app that is not ignored shows that capture still works, so the single stored
        // message proves only the ignored app was dropped.
        postToCaptureService("com.example.mail", "Bo", "Invoice attached")
        val stored = fixture.stored { fixture.db.notifications().getAllOrdered() }
        assertEquals(listOf("com.example.mail"), stored.map { it.packageName })
    }

    @Test
    fun logSizeChoicesAreStoredAndUnlimitedSendsAFreeUserToPremium() {
        var premiumOpened = 0
        val viewModel = fixture.settingsViewModel()
        compose.setContent { LogSizeScreen(onBack = {}, onOpenPremium = { premiumOpened++ }, viewModel = viewModel) }

        // A free user may pick a limited size: it is stored straight away.
        compose.onNodeWithText("10 chats per app").performClick()
        fixture.await(10) { fixture.settings.logSize.first() }

        // For a free user Unlimited opens premium once and changes nothing, so 10 stays both
        // stored and selected.
        compose.onNodeWithText("Unlimited").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(1, premiumOpened)
        assertEquals(10, fixture.stored { fixture.settings.logSize.first() })
        compose.awaitSelected("10 chats per app")
    }

    @Test
    fun permissionsShowTheCurrentAccessAndFollowItOnResume() {
        val viewModel = fixture.settingsViewModel()
        compose.setContent { PermissionsSettingsScreen(onBack = {}, viewModel = viewModel) }
        compose.onNodeWithText("Action needed").assertExists()
        compose.onNodeWithText("Missing").assertExists()
        compose.onNodeWithText("Grant access").assertExists()

        // Access granted in the system settings, then the user comes back to the screen.
        Settings.Secure.putString(
            fixture.context.contentResolver,
            "enabled_notification_listeners",
            ComponentName(fixture.context, NotificationCaptureService::class.java).flattenToString(),
        )
        // The secure setting lists enabled notification listeners as flattened component names,
        // and putting the capture service there grants access. Going to STARTED pauses the resumed
        // activity, and going back to RESUMED runs the resume the screen rechecks access on.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)

        compose.awaitText("Manage")
        compose.onNodeWithText("Grant access").assertDoesNotExist()
        compose.onNodeWithText("Missing").assertDoesNotExist()
    }

    @Test
    fun troubleshootingOpensTheNotificationAccessSettings() {
        val viewModel = fixture.settingsViewModel()
        compose.setContent { TroubleshootingScreen(onBack = {}, onOpenPermissions = {}, viewModel = viewModel) }

        compose.onNode(hasText("Check notification access") and hasClickAction()).performClick()

        // nextStartedActivity removes the intent it returns, so the second tap below starts from
        // an empty queue.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started.action)
        compose.onNodeWithText("Open permissions").assertExists()

        // On a device with no such settings screen the tap does nothing and the screen stays.
        shadowOf(compose.activity.application).checkActivities(true)
        // With checkActivities(true), Robolectric makes startActivity throw
        // ActivityNotFoundException when no activity matches the intent, so the screen has to
        // catch it.
        compose.onNode(hasText("Check notification access") and hasClickAction()).performClick()
        compose.onNodeWithText("Open permissions").assertExists()
    }

    @Test
    fun privacyAndTermsOpenWithTheirSections() {
        // kind is Compose state, so setting it later recomposes the same screen with the Terms
        // text.
        var kind by mutableStateOf(LegalInfoKind.Privacy)
        compose.setContent { SimpleInfoScreen(kind = kind, onBack = {}) }
        compose.onNodeWithText("Your messages never leave your phone unless you back them up yourself.").assertExists()

        kind = LegalInfoKind.Terms

        compose.onNodeWithText("Please read these terms before you use the app.").assertExists()
        compose.onNodeWithText("The service").assertExists()
        // "In short" is shown for Privacy and must not remain once Terms is displayed.
        compose.onNodeWithText("In short").assertDoesNotExist()
    }

    private fun installLaunchableApp(packageName: String, label: String) {
        val packageManager = shadowOf(fixture.context.packageManager)
        packageManager.installPackage(
            PackageInfo().apply {
                this.packageName = packageName
                applicationInfo = ApplicationInfo().apply {
                    this.packageName = packageName
                    nonLocalizedLabel = label
                }
            },
        )
        val launcher = ComponentName(packageName, "$packageName.Main")
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(
            launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
    }

    /** Posts to the capture service as the system does, then waits for the capture it started. */
    private fun postToCaptureService(packageName: String, title: String, text: String) {
        // Robolectric builds the service without Hilt, so the generated members injector hands it
        // the fixture's objects instead.
        val service = Robolectric.buildService(NotificationCaptureService::class.java).get()
        NotificationCaptureService_MembersInjector.injectNotificationRepository(service, fixture.repository)
        NotificationCaptureService_MembersInjector.injectSettingsRepository(service, fixture.settings)
        NotificationCaptureService_MembersInjector.injectCaptureHealthMonitor(
            service, CaptureHealthMonitor(fixture.context, fixture.settings, fixture.gate),
        )
        val notification: Notification = NotificationCompat.Builder(fixture.context, "chats")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(title)
            .setContentText(text)
            .build()
        // The service is called directly as the system would call it; the tag and override group
        // key are null.
        service.onNotificationPosted(
            StatusBarNotification(
                packageName, packageName, 1, null, 10_123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis(),
            ),
        )
        // Capture runs in coroutines launched on the service's private "scope" field. Joining that
        // job's children waits for the write before the database is read, and renaming the field
        // breaks this lookup.
        val field = NotificationCaptureService::class.java.getDeclaredField("scope").apply { isAccessible = true }
        runBlocking { (field.get(service) as CoroutineScope).coroutineContext.job.children.forEach { it.join() } }
    }
}
