/*
 * Reads a package name from the launching intent and closes at once if it is missing or blank;
 * otherwise it builds a Compose UI themed by a ThemeBridgeViewModel. A remembered boolean chooses
 * between the detail screen and the Premium screen. The detail screen's upgrade callback sets it
 * true and the Premium screen's back callback sets it false. A separate object exposes the three
 * callbacks as static functions, each returning Unit as Any.
 */
package com.jalrelia.messages.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrelia.messages.billing.PremiumScreen
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.theme.JalreliaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen window showing the messages received for one package, switching
 * to the Premium screen on request.
 */
@AndroidEntryPoint
class AppDetailActivity : Hilt_AppDetailActivity() {

    /**
     * Hilt fills this field; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // This is null when the intent has no such extra.
        val packageName = intent.getStringExtra(EXTRA_PACKAGE)
        // Without a package name there is nothing to show.
        if (packageName.isNullOrBlank()) {
            finish()
            // Returning here means setContent never runs, and below this point packageName is
            // smart-cast to a non-null String.
            return
        }

        setContent {
            val themeViewModel: ThemeBridgeViewModel = hiltViewModel()
            // The theme is collected only while the lifecycle is at least STARTED.
            val theme by themeViewModel.theme.collectAsStateWithLifecycle()
            // remember keeps the flag across recompositions but not across activity recreation, so
            // a rotation goes back to the detail screen.
            var showPremium by remember { mutableStateOf(false) }
            JalreliaTheme(theme) {
                if (showPremium) {
                    PremiumScreen(onBack = { showPremium = false })
                } else {
                    AppDetailScreen(
                        packageName = packageName,
                        onBack = { finish() },
                        onUpgrade = { showPremium = true },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The intent extra key that callers use for the package name read in onCreate.
         */
        const val EXTRA_PACKAGE = "package_name"
    }

}

/** The lambdas of [AppDetailActivity.onCreate]'s content, as the Java lambda classes call them. */
object AppDetailActivityCallbacks {
    /** AppDetailScreen's onBack: `{ finish() }`. */
    @JvmStatic
    fun onFinishActivity(activity: AppDetailActivity): Any {
        activity.finish()
        return Unit
    }

    /** AppDetailScreen's onUpgrade: `{ showPremium = true }`. */
    @JvmStatic
    fun onShowPremium(showPremium: MutableState<Boolean>): Any {
        // Writing the state's value triggers recomposition, which swaps AppDetailScreen for
        // PremiumScreen.
        showPremium.value = true
        return Unit
    }

    /** PremiumScreen's onBack: `{ showPremium = false }`. */
    @JvmStatic
    fun onDismissPremium(showPremium: MutableState<Boolean>): Any {
        showPremium.value = false
        return Unit
    }
}
