/*
 * Hosts the onboarding screen in an activity, passing it the injected permissions, settings and
 * notification objects and a completion callback. The theme comes from a view model flow collected
 * as Compose state, so a theme change recomposes the screen. When onboarding completes, the
 * callback starts MainActivity in a fresh, cleared task and finishes this activity.
 */
package com.jalrelia.messages.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrelia.messages.MainActivity
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.permissions.PermissionsGate
import com.jalrelia.messages.home.ThemeBridgeViewModel
import com.jalrelia.messages.theme.JalreliaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the onboarding flow before [MainActivity] opens.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    /**
     * These are lateinit, so reading one before Hilt injects it throws; here they are read only
     * inside setContent, after super.onCreate.
     */
    @Inject lateinit var permissionsGate: PermissionsGate
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var notificationRepository: NotificationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            val theme by hiltViewModel<ThemeBridgeViewModel>().theme.collectAsState()
            JalreliaTheme(theme) {
                OnboardingScreen(
                    permissionsGate,
                    settingsRepository,
                    notificationRepository,
                ) {
                    openMainActivity(this@OnboardingActivity)
                }
            }
        }
    }
}

/** The end of onboarding: the main screen in a fresh task, without this activity. */
fun openMainActivity(activity: OnboardingActivity): Any {
    val intent = Intent(activity, MainActivity::class.java).apply {
        // CLEAR_TASK works only together with NEW_TASK; it clears any existing task for
        // MainActivity, so MainActivity starts alone on its back stack.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    activity.startActivity(intent)
    activity.finish()
    // The result carries no data; callers only get Unit back as Any.
    return Unit
}
