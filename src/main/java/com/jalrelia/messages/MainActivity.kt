package com.jalrelia.messages

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jalrelia.messages.core.permissions.PermissionsGate
import com.jalrelia.messages.home.AppDetailActivity
import com.jalrelia.messages.onboarding.OnboardingActivity
import com.jalrelia.messages.onboarding.PermissionRecoveryScreen
import com.jalrelia.messages.theme.JalreliaTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Thin host. Installs the Splash Screen API before `super.onCreate` and `setContent`,
 * keeps the splash visible while the bootstrap state is loading, and then renders one
 * of three roots:
 * 1. Onboarding not completed → launches [OnboardingActivity] and finishes.
 * 2. Notification access missing → the permission recovery screen.
 * 3. Otherwise → the main scaffold, with the saved theme.
 */
@AndroidEntryPoint
internal class MainActivity : Hilt_MainActivity() {
    companion object {
        /** One-shot flag: read once and removed so troubleshooting is not reopened. */
        internal const val EXTRA_OPEN_TROUBLESHOOTING = "open_troubleshooting"

        internal const val EXTRA_FROM_CAPTURE_HEALTH = "from_capture_health"

        /** The splash's keep-on-screen condition (AtomicBooleanCheck). */
        @JvmStatic
        fun readFlag(flag: AtomicBoolean): Boolean = flag.get()
    }

    @Inject
    lateinit var permissionsGate: PermissionsGate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the splash theme is swapped in before the window is
        // set up.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Held while routing is in [BootstrapState.Loading]; cleared once a ready state renders.
        val bootstrapping = AtomicBoolean(true)
        // The system polls this on each frame; while it returns true the splash stays and no
        // content frame is shown.
        splashScreen.setKeepOnScreenCondition(AtomicBooleanCheck(bootstrapping))

        setContent {
            val viewModel = hiltViewModel<MainViewModel>()
            val state by viewModel.bootstrapState.collectAsState()

            // Re-checks permissions and capture health whenever the activity resumes,
            // e.g. when returning from Settings.
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner so a new owner gets a fresh observer and the old one is
            // removed, avoiding duplicate refreshes.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Permissions are refreshed on resume, so granting access in Settings
                        // moves the app off the recovery screen without a restart.
                        viewModel.refreshPermissions()
                        viewModel.onResumeHealthCheck()
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            when (val current = state) {
                BootstrapState.Loading -> {
                    // Splash-hold: nothing routable renders while the bootstrap state loads.
                    bootstrapping.set(true)
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is BootstrapState.Ready -> {
                    // Cleared during composition, so the splash dismisses on the first frame that
                    // holds a ready root.
                    bootstrapping.set(false)
                    JalreliaTheme(mode = current.theme) {
                        when {
                            !current.onboardingCompleted ->
                                // Onboarding is its own activity; hand over and close this one.
                                LaunchedEffect(Unit) {
                                    startActivity(
                                        Intent(this@MainActivity, OnboardingActivity::class.java),
                                    )
                                    finish()
                                }

                            !current.notificationAccess ->
                                PermissionRecoveryScreen(viewModel.permissionsGate) {}

                            else -> {
                                val openTroubleshooting =
                                    intent.getBooleanExtra(EXTRA_OPEN_TROUBLESHOOTING, false)
                                if (openTroubleshooting) {
                                    // Removing the extra means a later recomposition or resume
                                    // with the same intent reads false and does not reopen
                                    // troubleshooting.
                                    intent.removeExtra(EXTRA_OPEN_TROUBLESHOOTING)
                                }
                                MainScaffold(
                                    { pkg ->
                                        startActivity(
                                            Intent(this@MainActivity, AppDetailActivity::class.java)
                                                .putExtra("package_name", pkg),
                                        )
                                    },
                                    openTroubleshooting,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
