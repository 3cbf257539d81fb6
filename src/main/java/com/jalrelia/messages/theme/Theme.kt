/*
 * Sets up the app's Material 3 look: fixed light and dark color schemes, one typography, and
 * JalreliaTheme, which picks a scheme from a ThemeMode or the device night setting. JalreliaTheme
 * also sets the contrast of the system bar icons after composition so they match that scheme.
 * applyAppNightMode maps the same ThemeMode onto AppCompat's process-wide default night mode,
 * apart from the Compose scheme choice.
 */
package com.jalrelia.messages.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import android.app.Activity
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES

import androidx.appcompat.app.AppCompatDelegate

import androidx.core.view.WindowInsetsControllerCompat

import com.jalrelia.messages.core.model.ThemeMode

val PrimaryLight: Color = Color(0xFF008069)

val PrimaryDark: Color = Color(0xFF25D366)

val PrimaryContainerLight: Color = Color(0xFFD0F0E4)

val PrimaryContainerDark: Color = Color(0xFF005C4B)

/**
 * The dark scheme uses DarkBg for both background and surface, so screens and plain surfaces share
 * one base there; DarkSurface fills surfaceVariant and surfaceContainer.
 */
val DarkBg: Color = Color(0xFF0B141A)

val DarkSurface: Color = Color(0xFF202C33)

/**
 * Roles left unset, such as error, keep lightColorScheme's defaults. The surface containers step
 * darker from Lowest (white) to Highest.
 */
private val LightColors: ColorScheme = lightColorScheme(
	primary = PrimaryLight,
	onPrimary = Color.White,
	primaryContainer = PrimaryContainerLight,
	onPrimaryContainer = Color(0xFF003D34),
	secondary = Color(0xFF546E7A),
	onSecondary = Color.White,
	secondaryContainer = Color(0xFFE0F2EC),
	onSecondaryContainer = Color(0xFF0A3D36),
	tertiary = Color(0xFF0E7A6C),
	background = Color(0xFFF7F8FA),
	onBackground = Color(0xFF111B21),
	surface = Color(0xFFFFFFFF),
	onSurface = Color(0xFF111B21),
	surfaceVariant = Color(0xFFE4E8EB),
	onSurfaceVariant = Color(0xFF54656F),
	surfaceContainerLowest = Color.White,
	surfaceContainerLow = Color(0xFFF0F2F5),
	surfaceContainer = Color(0xFFE8EBEE),
	surfaceContainerHigh = Color(0xFFDFE3E6),
	surfaceContainerHighest = Color(0xFFD0D6DB),
	outline = Color(0xFF667781),
	outlineVariant = Color(0xFFB9C1C6)
)

/**
 * Here the surface containers grow lighter from Lowest to Highest, the reverse of the light
 * scheme. onPrimary reuses the DarkBg value for content on the bright primary.
 */
private val DarkColors: ColorScheme = darkColorScheme(
	primary = PrimaryDark,
	onPrimary = Color(0xFF0B141A),
	primaryContainer = PrimaryContainerDark,
	onPrimaryContainer = Color(0xFFD1F4DE),
	secondary = Color(0xFFAAB8C2),
	onSecondary = Color(0xFF1C2B33),
	secondaryContainer = Color(0xFF2A3942),
	onSecondaryContainer = Color(0xFFD1F4DE),
	tertiary = Color(0xFF53BDEB),
	background = DarkBg,
	onBackground = Color(0xFFE9EDEF),
	surface = DarkBg,
	onSurface = Color(0xFFE9EDEF),
	surfaceVariant = DarkSurface,
	onSurfaceVariant = Color(0xFF8696A0),
	surfaceContainerLowest = Color(0xFF081016),
	surfaceContainerLow = Color(0xFF111B21),
	surfaceContainer = DarkSurface,
	surfaceContainerHigh = Color(0xFF2A3942),
	surfaceContainerHighest = Color(0xFF313D45),
	outline = Color(0xFF8696A0),
	outlineVariant = Color(0xFF2A3942)
)

/**
 * Only weight, size, line height and spacing are set; the font family and the omitted roles, such
 * as displayLarge, keep the Material defaults.
 */
val AppTypography: Typography = Typography(
	displaySmall = TextStyle(fontWeight = FontWeight.Bold, fontSize = 34.sp, lineHeight = 40.sp, letterSpacing = (-0.25).sp),
	headlineLarge = TextStyle(fontWeight = FontWeight.Normal, fontSize = 32.sp, lineHeight = 40.sp),
	headlineMedium = TextStyle(fontWeight = FontWeight.Normal, fontSize = 28.sp, lineHeight = 36.sp),
	headlineSmall = TextStyle(fontWeight = FontWeight.Medium, fontSize = 24.sp, lineHeight = 32.sp),
	titleLarge = TextStyle(fontWeight = FontWeight.Medium, fontSize = 22.sp, lineHeight = 28.sp),
	titleMedium = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.15.sp),
	titleSmall = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.1.sp),
	bodyLarge = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.5.sp),
	bodyMedium = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.25.sp),
	bodySmall = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.4.sp),
	labelLarge = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.1.sp),
	labelMedium = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp),
	labelSmall = TextStyle(fontWeight = FontWeight.Medium, fontSize = 11.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp)
)


@Composable
fun JalreliaTheme(mode: ThemeMode = ThemeMode.SYSTEM, content: @Composable () -> Unit) {
	// Assigned once in each branch of the exhaustive when, so a new ThemeMode value will not
	// compile until it gets a branch.
	val darkTheme: Boolean
	// In the SYSTEM branch, the infix and binds tighter than ==, so the masked bits are what is
	// compared.
	when (mode) {
		ThemeMode.LIGHT -> darkTheme = false
		ThemeMode.DARK -> darkTheme = true
		// UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so other uiMode flags cannot affect the check.
		ThemeMode.SYSTEM -> darkTheme = LocalConfiguration.current.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
	}

	val view = LocalView.current
	// Layout previews run in edit mode with no Activity window, so the bar styling is skipped
	// there.
	if (!view.isInEditMode) {
		val updateEffect = {
			val window = (view.context as? Activity)?.window
			if (window != null) {
				val controller = WindowInsetsControllerCompat(window, view)
				// Light-appearance bars draw dark icons, so this is on only for the light theme.
				controller.isAppearanceLightStatusBars = !darkTheme
				controller.isAppearanceLightNavigationBars = !darkTheme
			}
		}
		// SideEffect runs after each successful composition, so the bars follow darkTheme whenever
		// it changes. A context that is not an Activity leaves window null, and nothing is
		// changed.
		SideEffect(updateEffect)
	}

	MaterialTheme(
		colorScheme = if (darkTheme) DarkColors else LightColors,
		typography = AppTypography,
		content = content
	)
}


/**
 * AppCompat may recreate running activities when this default changes. JalreliaTheme does not read
 * this setting; it uses mode directly.
 */
fun applyAppNightMode(mode: ThemeMode): Unit {
	val nightMode = mode.toAppCompatNightMode()
	AppCompatDelegate.setDefaultNightMode(nightMode)
}


/**
 * SYSTEM maps to MODE_NIGHT_FOLLOW_SYSTEM, matching JalreliaTheme's use of the device night bits.
 */
fun ThemeMode.toAppCompatNightMode(): Int = when (this) {
	ThemeMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
	ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
	ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
}
