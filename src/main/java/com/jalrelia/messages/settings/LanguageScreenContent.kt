/*
 * Builds the scrollable body of the language picker. languageScreenContent returns a lambda that
 * takes outer padding and lays out a padded, evenly spaced LazyColumn, then hands item creation to
 * languageListContent. Nothing is stored here: on each composition the selected row is worked out
 * again from languageState, and a tap only forwards the tag to the view model, so the highlight
 * moves once languageState changes.
 */
package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.core.data.SettingsRepository
import V.asComposable

// Screen content of the language picker; each language pairs its tag with its display label.
internal fun languageScreenContent(
    languageState: State<String?>,
    viewModel: SettingsViewModel,
    languages: List<Pair<String, String>>
): @Composable (PaddingValues) -> Unit = { padding ->
    val contentModifier = Modifier.fillMaxSize().padding(padding)
    val contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
    val arrangement = Arrangement.spacedBy(10.dp)

    LazyColumn(
        modifier = contentModifier,
        contentPadding = contentPadding,
        verticalArrangement = arrangement
    ) {
        // Items come from the extension below, so this lambda only fixes layout, padding and
        // spacing.
        languageListContent(languages, viewModel, languageState)
    }
}

internal fun LazyListScope.languageListContent(
    languages: List<Pair<String, String>>,
    viewModel: SettingsViewModel,
    languageState: State<String?>
) {
    // The hero item is emitted before the rows, so it sits at the top and scrolls away with the
    // list.
    item(content = `ComposableSingletons$SettingsDetailScreensKt`.languageHero.asComposable())
    // A null state becomes an empty string before it is normalized. A row is selected when the
    // normalized tag equals its own tag exactly, so tags in languages must already be in
    // normalized form to match, and duplicate tags would mark several rows. Items have no key, so
    // each row is identified by its position.
    items(languages) { (tag, label) ->
        SettingsChoiceRow(
            label = label,
            selected = SettingsRepository.normalizeLanguageTag(languageState.value.orEmpty()) == tag,
            onClick = { viewModel.setLanguage(tag) }
        )
    }
}
