/*
 * Builds the scrollable troubleshooting screen: a hero card, two action cards that start system
 * settings screens using intents from the PermissionsGate, a button that hands control back to the
 * caller through onOpenPermissions, and a card of manufacturer guides. The screen keeps no state
 * of its own beyond its scroll position. The two launch helpers receive the context and gate on
 * every tap. Each launch runs inside runCatching, so a failed start is dropped instead of being
 * thrown out of the click handler.
 */
package com.jalrelia.messages.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Battery4Bar
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R
import com.jalrelia.messages.core.permissions.OemGuide
import com.jalrelia.messages.core.permissions.PermissionsGate
import V.asComposable

@Composable
internal fun TroubleshootingContent(
    padding: PaddingValues,
    context: Context,
    gate: PermissionsGate,
    onOpenPermissions: () -> Unit,
    detectedOem: OemGuide,
    otherOems: List<OemGuide>,
) {
    // The outer padding is applied before verticalScroll, so those insets stay fixed on screen.
    // The horizontal and bottom padding come after it and scroll with the content, which keeps
    // 28dp of space below the last card at the end of the scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The hero card has no click action; it only introduces the cards below it.
        SettingsHeroCard(
            Icons.Outlined.PhoneAndroid,
            stringResource(R.string.troubleshooting_hero_title),
            stringResource(R.string.troubleshooting_hero_body),
        )
        SettingsActionCard(
            Icons.Filled.Notifications,
            stringResource(R.string.troubleshooting_nls),
            stringResource(R.string.troubleshooting_nls_body),
            stringResource(R.string.troubleshooting_nls),
            { openNotificationListenerSettings(context, gate) },
        )
        SettingsActionCard(
            Icons.Filled.Battery4Bar,
            stringResource(R.string.troubleshooting_battery),
            stringResource(R.string.troubleshooting_battery_body),
            stringResource(R.string.troubleshooting_battery),
            { openBatteryOptimizationSettings(context, gate) },
        )
        // Permission handling is left to the caller here; this button only calls onOpenPermissions
        // and sends no intent itself.
        OutlinedButton(
            onClick = onOpenPermissions,
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
            content = `ComposableSingletons$SettingsDetailScreensKt`.openPermissionsLabel.asComposable(),
        )
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surfaceContainerLow,
        ) {
            // The detected guide and the other guides arrive from the caller unchanged; this
            // screen neither sorts nor filters them.
            TroubleshootingOemContent(
                detectedOem = detectedOem,
                otherOems = otherOems,
                context = context,
            )
        }
    }
}

internal fun openNotificationListenerSettings(context: Context, gate: PermissionsGate) {
    // Like the battery and guide actions, a settings screen with no handler leaves the tap
    // without effect instead of crashing.
    runCatching { context.startActivity(gate.notificationListenerSettingsIntent()) }
}

// Falls back to the general battery optimization settings when the direct request cannot be started.
internal fun openBatteryOptimizationSettings(context: Context, gate: PermissionsGate) {
    // The direct request is tried first. If starting it throws, for example
    // ActivityNotFoundException when no activity handles it, onFailure starts the second intent.
    runCatching { context.startActivity(gate.batteryOptimizationIntent()) }
        .onFailure {
            // This second attempt is wrapped separately, so if it fails too the error is dropped
            // and the tap opens nothing.
            runCatching { context.startActivity(gate.batteryOptimizationSettingsIntent()) }
        }
}
