package com.jalrelia.messages.onboarding

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.jalrelia.messages.R
import com.jalrelia.messages.capture.NotificationCaptureService
import com.jalrelia.messages.core.data.ChatThreadIndexer
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.JalreliaDatabase
import com.jalrelia.messages.core.permissions.PermissionsGate
import com.jalrelia.messages.home.ThemeBridgeViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Until the app's Dagger component is wired: an application whose components give
 * OnboardingActivity what the app component gives it (its three injected fields, and the theme's
 * view model for hiltViewModel()), through the same Hilt entry points.
 */
class OnboardingTestApp : Application(), GeneratedComponentManager<Any> {
    val db by lazy { Room.inMemoryDatabaseBuilder(this, JalreliaDatabase::class.java).allowMainThreadQueries().build() }
    val settings by lazy { SettingsRepository(this) }
    private val notifications by lazy {
        NotificationRepository(
            this, db.notifications(), db.apps(), db.chatThreads(),
            ChatThreadIndexer(db.notifications(), db.chatThreads(), db.apps()), settings,
        )
    }

    private val viewModelComponent = object :
        ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(ThemeBridgeViewModel::class.java to Provider { ThemeBridgeViewModel(settings) })

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    private val hiltViewModelComponentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = viewModelComponent
    }

    private val hiltViewModelKeys = mapOf<Class<*>, Boolean>(ThemeBridgeViewModel::class.java to true)

    private val activityComponent = object :
        ActivityComponent, GeneratedComponent, OnboardingActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        override fun injectOnboardingActivity(activity: OnboardingActivity) {
            OnboardingActivity_MembersInjector.injectPermissionsGate(activity, PermissionsGate(this@OnboardingTestApp))
            OnboardingActivity_MembersInjector.injectSettingsRepository(activity, settings)
            OnboardingActivity_MembersInjector.injectNotificationRepository(activity, notifications)
        }

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(hiltViewModelKeys, hiltViewModelComponentBuilder)

        override fun getViewModelKeys(): Map<Class<*>, Boolean> = hiltViewModelKeys

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = hiltViewModelComponentBuilder
    }

    private val retainedComponent = object :
        ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            override fun activity(activity: android.app.Activity) = this
            override fun build(): ActivityComponent = activityComponent
        }

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
    }

    private val appComponent = object :
        GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = retainedComponent
        }
    }

    override fun generatedComponent(): Any = appComponent
}

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingTestApp::class)
class OnboardingActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app: OnboardingTestApp = ApplicationProvider.getApplicationContext()

    private fun click(id: Int) {
        val text = app.getString(id)
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(text).performClick()
    }

    @After
    fun reset() = runBlocking {
        app.settings.setOnboardingCompleted(false)
        app.settings.setWelcomeNotificationShown(false)
        app.settings.setWelcomeNotificationSaved(false)
        app.settings.setPostNotifSkipped(false)
        app.settings.setBatterySkipped(false)
        app.db.close()
    }

    @Test
    fun withAccessGrantedAndTheOptionalStepsSkippedDoneOpensTheMainScreen() {
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationCaptureService::class.java).flattenToString(),
        )
        val scenario = ActivityScenario.launch(OnboardingActivity::class.java)
        click(R.string.onboarding_continue)
        click(R.string.onboarding_next)
        click(R.string.onboarding_next)
        composeRule.onNodeWithText(app.getString(R.string.onboarding_nls_enabled)).assertExists()
        click(R.string.onboarding_continue)
        click(R.string.onboarding_skip)
        click(R.string.onboarding_skip)
        click(R.string.onboarding_finish)

        lateinit var activity: OnboardingActivity
        composeRule.waitUntil(5_000) {
            scenario.onActivity { activity = it }
            activity.isFinishing
        }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals("com.jalrelia.messages.MainActivity", main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(runBlocking { app.settings.onboardingCompleted.first() })
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
