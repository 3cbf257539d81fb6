package com.jalrelia.messages.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

/**
 * The search screen's composable lambdas that capture nothing, created once: the "all apps" row of
 * the app picker, the "not installed" line of an app row and the OK labels of the date and time
 * steps.
 */
object ComposableSingletonsSearchScreen {

    /**
     * Each lambda is created once, so callers get the same instance on every composition. Callers
     * that compare their arguments can then skip recomposing.
     */
    val allAppsHeadline: @Composable () -> Unit = {
        Text(stringResource(R.string.search_all_apps))
    }

    val allAppsLeadingContent: @Composable () -> Unit = {
        Icon(Icons.Outlined.Apps, contentDescription = null)
    }

    val notInstalledSupportingContent: @Composable () -> Unit = {
        Text(stringResource(R.string.search_app_uninstalled))
    }

    /**
     * The date step and the time step each have their own lambda, even though both draw the same
     * OK label.
     */
    val dateConfirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_ok))
    }

    val timeConfirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_ok))
    }
}
