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

/**
 * Each member is a stateless composable kept as a single shared instance, so callers can pass it
 * as a slot without allocating a new lambda per recomposition.
 */
object `ComposableSingletons$HomeScreensKt` {

    /**
     * RowScope receiver means this lambda is meant for a Row-based slot such as a button's
     * content.
     */
    internal val `lambda$-1324537359`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel)
        )
    }

    /**
     * The 10 is passed as a format argument to the favorites-limit body string, so the text and
     * the number shown always come from this single call.
     */
    internal val `lambda$-1200866389`: @Composable () -> Unit = {
        val body = stringResource(
            R.string.favorites_limit_body, 10
        )
        Text(
            text = body
        )
    }

    /**
     * The icon takes its tint from LocalContentColor, so it follows whatever content color the
     * enclosing component provides rather than a fixed color.
     */
    internal val `lambda$-1879002404`: @Composable () -> Unit = {
        Box(contentAlignment = h0.b_2.p) {
            Icon(
                imageVector = i6.d_2.D(),
                contentDescription = null,
                tint = LocalContentColor.current
            )
        }
    }

    /**
     * A null description leaves this icon unannounced by accessibility services, so the
     * surrounding control needs its own label.
     */
    internal val `lambda$-266718348`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }

    internal val `lambda$-495736358`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.settings_clear_data)
        )
    }

    /**
     * This one is announced through a localized description, while the MoreVert icon further down
     * has none.
     */
    internal val `lambda$-1769370767`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.more_options)
        )
    }

    internal val `lambda$-575903602`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }

    /**
     * RowScope receiver, like the other button labels here, so it fits a Row-based content slot.
     */
    internal val `lambda$-991894221`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.favorites_limit_cta)
        )
    }

    internal val `lambda$-1101024413`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.add_to_category_title)
        )
    }

    internal val `lambda$-1425737125`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null
        )
    }

    internal val `lambda$-2073049562`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null
        )
    }

    internal val `lambda$1690965981`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null
        )
    }

    internal val `lambda$2082121529`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.nav_search)
        )
    }

    internal val `lambda$972655581`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm)
        )
    }

    internal val `lambda$49488155`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel)
        )
    }

    /**
     * The description is a literal, not a string resource, so it is not translated with the rest
     * of the text.
     */
    internal val `lambda$1041183564`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    internal val `lambda$1112938828`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.favorites_limit_title)
        )
    }

    internal val `lambda$1259525744`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = stringResource(R.string.nav_settings)
        )
    }

    internal val `lambda$60975409`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.favorites_title)
        )
    }

    internal val `lambda$707534075`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.category_name_hint)
        )
    }

    internal val `lambda$743209398`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.category_create_title)
        )
    }
}
