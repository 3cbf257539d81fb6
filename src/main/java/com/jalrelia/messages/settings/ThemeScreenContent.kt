/*
 * Lays out the theme settings screen: a hero card above one selectable row per ThemeMode entry,
 * each with its own label and icon. The row equal to themeState's current value is marked
 * selected, and a tap hands that mode to viewModel.setTheme. Because themeState is read during
 * composition, a change to it recomposes the rows and moves the selection.
 */
package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material.icons.outlined.SettingsSuggest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R
import com.jalrelia.messages.core.model.ThemeMode

internal class ThemeScreenContent(
    private val viewModel: SettingsViewModel,
    private val themeState: State<ThemeMode>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifiers stack in order: the caller's padding first, then 20dp on each side and 28dp at
        // the bottom, so a 16dp bottom inset becomes 44dp of bottom space.
        Column(
            modifier = Modifier.fillMaxWidth().padding(padding).padding(horizontal = 20.dp).padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SettingsHeroCard(
                Icons.Filled.DarkMode,
                title = stringResource(R.string.theme_hero_title),
                body = stringResource(R.string.theme_hero_body),
            )
            // Rows follow the enum's declaration order, so reordering ThemeMode constants reorders
            // the list on screen.
            ThemeMode.entries.forEach { mode ->
                val modeName =
                    when (mode) {
                        ThemeMode.SYSTEM -> stringResource(R.string.settings_theme_system)
                        ThemeMode.LIGHT -> stringResource(R.string.settings_theme_light)
                        ThemeMode.DARK -> stringResource(R.string.settings_theme_dark)
                    }
                val icon =
                    when (mode) {
                        ThemeMode.SYSTEM -> Icons.Outlined.SettingsSuggest
                        ThemeMode.LIGHT -> Icons.Outlined.LightMode
                        ThemeMode.DARK -> Icons.Filled.DarkMode
                    }
                SettingsChoiceRow(
                    label = modeName,
                    selected = themeState.value == mode,
                    icon = icon,
                    onClick = { viewModel.setTheme(mode) }
                )
            }
        }
    }
}
