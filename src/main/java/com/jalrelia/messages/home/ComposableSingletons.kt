/*
 * Supplies fixed pieces of UI for the home screens. Each val is a composable lambda that draws one
 * Text or one Icon, meant to be passed into slot parameters such as dialog buttons, titles,
 * labels, menu items and toolbar icons. Because the lambdas live in an object, each is built once
 * and every caller and recomposition reuses the same instance. They capture no state, so their
 * text comes only from string resources read at composition time, which keeps it in the current
 * locale.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.outlined.WorkspacePremium

object `ComposableSingletons$HomeScreensKt` {

    /**
     * The RowScope receiver matches button content slots, so this lambda fits only where a
     * RowScope block is expected, not a plain () -> Unit.
     */
    internal val limitDialogCancelText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel)
        )
    }

    /**
     * The integer 10 fills the resource's format argument, and nothing else passes it in, so
     * changing the figure means editing it here.
     */
    internal val favoritesLimitBody: @Composable () -> Unit = {
        val body = stringResource(
            R.string.favorites_limit_body, 10
        )
        Text(
            text = body
        )
    }

    /**
     * The Box pins the icon to the top-start corner only when the Box is given more room than the
     * icon needs. The tint takes the ambient content color, so the icon follows the color of its
     * container.
     */
    internal val favoritesLimitIcon: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.TopStart) {
            Icon(
                imageVector = Icons.Outlined.WorkspacePremium,
                contentDescription = null,
                tint = LocalContentColor.current
            )
        }
    }

    /**
     * contentDescription is null, so accessibility services get no label from this icon, and any
     * spoken label has to come from the surrounding button.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }

    internal val clearAppMenuText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.settings_clear_data)
        )
    }

    /**
     * Draws the same icon as overflowIcon, but screen readers announce this one with the localized
     * more-options text.
     */
    internal val moreOptionsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.more_options)
        )
    }

    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }

    internal val favoritesLimitUpgradeText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.favorites_limit_cta)
        )
    }

    internal val addToCategoryMenuText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.add_to_category_title)
        )
    }

    internal val overflowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null
        )
    }

    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null
        )
    }

    internal val infoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null
        )
    }

    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.nav_search)
        )
    }

    /**
     * The create-category dialog's confirm and cancel texts are separate vals, so either can
     * change without touching limitDialogCancelText, even though it shows the same cancel string.
     */
    internal val createCategoryConfirmText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm)
        )
    }

    internal val createCategoryCancelText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel)
        )
    }

    /**
     * Draws the same arrow as backIcon but carries the literal label "Back", so screen readers
     * announce it.
     */
    internal val backIconWithLabel: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    internal val favoritesLimitTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.favorites_limit_title)
        )
    }

    /**
     * Like searchIcon, this icon carries a navigation label, so it can stand without visible text
     * beside it.
     */
    internal val settingsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = stringResource(R.string.nav_settings)
        )
    }

    internal val favoritesMenuText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.favorites_title)
        )
    }

    internal val categoryNameLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.category_name_hint)
        )
    }

    internal val createCategoryTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.category_create_title)
        )
    }
}
