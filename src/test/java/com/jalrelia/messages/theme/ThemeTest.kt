package com.jalrelia.messages.theme

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import com.jalrelia.messages.core.model.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Checks that the colour scheme follows the given mode rather than the device, and that the mode
 * also sets AppCompat's night mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun themeModePicksTheColorSchemeAndTheNightMode() {
        val primaries = mutableMapOf<ThemeMode, Color>()
        compose.setContent {
            // Both themes sit in one composition, and each records the primary colour in effect
            // inside itself.
            JalreliaTheme(ThemeMode.DARK) { primaries[ThemeMode.DARK] = MaterialTheme.colorScheme.primary }
            JalreliaTheme(ThemeMode.LIGHT) { primaries[ThemeMode.LIGHT] = MaterialTheme.colorScheme.primary }
        }
        compose.waitForIdle()
        assertEquals(PrimaryDark, primaries[ThemeMode.DARK])
        assertEquals(PrimaryLight, primaries[ThemeMode.LIGHT])

        applyAppNightMode(ThemeMode.DARK)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // SYSTEM brings the process-wide default back to follow-system, so later tests are not
        // affected.
        applyAppNightMode(ThemeMode.SYSTEM)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
