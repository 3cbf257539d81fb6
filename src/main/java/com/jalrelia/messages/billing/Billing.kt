package com.jalrelia.messages.billing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrelia.messages.BuildConfig
import com.jalrelia.messages.R
import V.asComposable

/**
 * The premium unlock: what it gives, the price and Buy, and Restore purchases in the overflow
 * menu. Opened from Settings, Backup, Favourites, Log size and App detail.
 *
 * The constant composable lambdas of this file are those of ComposableSingletons$BillingKt (title,
 * back icon, overflow icon, restore label). No other composable lambda here may be free of
 * captures: the Compose compiler would then generate a class of that same name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PremiumScreen(onBack: () -> Unit, viewModel: PremiumViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Recomputed only when the context changes. A null result is possible, and onBuyClick then
    // shows the billing-unavailable note instead of a purchase sheet.
    val activity = remember(context) { context.findActivity() }
    val isPremium by viewModel.isPremium.collectAsState()
    val readyState by viewModel.readyState.collectAsState()
    val price by viewModel.price.collectAsState()
    // The open state is kept across recompositions. openMenu sets it, while closeMenu and the
    // restore action clear it.
    val menuExpanded = remember { mutableStateOf(false) }
    val singletons = `ComposableSingletons$BillingKt`.INSTANCE

    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.premiumTitle.asComposable(),
                navigationIcon = {
                    IconButton(onClick = onBack, content = singletons.backIcon.asComposable())
                },
                actions = {
                    IconButton(
                        onClick = PremiumScreenAction(menuExpanded, 0)::invoke,
                        content = singletons.moreOptionsIcon.asComposable(),
                    )
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = PremiumScreenAction(menuExpanded, 1)::invoke,
                    ) {
                        // Restore is offered only from the overflow menu, and it appears whether
                        // or not premium is already active.
                        DropdownMenuItem(
                            text = singletons.restorePurchasesLabel.asComposable(),
                            onClick = PremiumPurchaseAction(viewModel, context, menuExpanded)::invoke,
                        )
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Outlined.WorkspacePremium,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary,
                        modifier = Modifier.size(32.dp),
                    )
                }
                Text(
                    stringResource(R.string.premium_hero_title),
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(R.string.premium_hero_body),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
            Text(stringResource(R.string.premium_body), style = MaterialTheme.typography.bodyLarge)
            Text(
                stringResource(R.string.premium_features_title),
                style = MaterialTheme.typography.titleMedium,
            )
            PremiumFeature(
                Icons.Outlined.Block,
                stringResource(R.string.premium_feature_ads_title),
                stringResource(R.string.premium_feature_ads_body),
            )
            PremiumFeature(
                Icons.Outlined.Backup,
                stringResource(R.string.premium_feature_backup_title),
                stringResource(R.string.premium_feature_backup_body),
            )
            PremiumFeature(
                Icons.Outlined.FavoriteBorder,
                stringResource(R.string.premium_feature_favorites_title),
                stringResource(R.string.premium_feature_favorites_body),
            )
            PremiumFeature(
                Icons.Outlined.History,
                stringResource(R.string.premium_feature_log_title),
                stringResource(R.string.premium_feature_log_body),
            )
            Spacer(Modifier.height(4.dp))
            // An active unlock replaces Buy with a status box, so neither the price nor the
            // billing state is shown then.
            if (isPremium) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        stringResource(R.string.settings_premium_active),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                    Text(
                        stringResource(R.string.settings_premium_sub_active),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
            } else {
                // price is copied to a local because it is a delegated property, and Kotlin will
                // not smart-cast that to non-null inside the when below.
                val currentPrice = price
                // The button can be pressed only in the Ready state. While connecting or
                // unavailable it stays disabled.
                Button(
                    onClick = PremiumPurchaseAction(activity, viewModel, context)::invoke,
                    enabled = readyState == BillingReadyState.Ready,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        when {
                            // The order matters here. Connecting wins over a known price. Without
                            // a price the plain Buy label shows, and that includes the Unavailable
                            // state.
                            readyState == BillingReadyState.Connecting -> stringResource(R.string.premium_buy_loading)
                            currentPrice != null -> stringResource(R.string.premium_buy_price, currentPrice)
                            else -> stringResource(R.string.premium_buy)
                        },
                    )
                }
                // Debug builds get their own wording for the same unavailable state.
                if (readyState == BillingReadyState.Unavailable) {
                    Text(
                        stringResource(
                            if (BuildConfig.DEBUG) R.string.premium_billing_unavailable_debug
                            else R.string.premium_billing_unavailable,
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
    }
}

/** One thing premium gives: icon, title and a line of text. */
@Composable
private fun PremiumFeature(icon: ImageVector, title: String, body: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(
                body,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** Restart of [PremiumFeature]: runs it again with the given composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun invokePremiumFeature(icon: ImageVector, title: String, body: String, changed: Int, composer: Composer, force: Int): Any {
    // The @Composable lambda is invoked as a function of a Composer and the changed flags. Passing
    // 0 as changed gives no knowledge of which arguments changed.
    val content: @Composable () -> Unit = { PremiumFeature(icon, title, body) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return Unit
}

/** The overflow menu's button. */
fun openMenu(menuExpanded: MutableState<Boolean>): Any {
    // Setting this to true is enough for the DropdownMenu below to show on the next recomposition.
    menuExpanded.value = true
    return Unit
}

/** The overflow menu's dismissal. */
fun closeMenu(menuExpanded: MutableState<Boolean>): Any {
    menuExpanded.value = false
    return Unit
}

/** Restore purchases, from the overflow menu: Google Play is asked again for the account's purchases. */
fun onRestoreClick(viewModel: PremiumViewModel, context: Context, menuExpanded: MutableState<Boolean>): Any {
    // The menu closes before the restore starts. The toast only reports that the restore began,
    // not what it found.
    menuExpanded.value = false
    viewModel.restore()
    Toast.makeText(context, R.string.premium_restore_started, Toast.LENGTH_SHORT).show()
    return Unit
}

/** Buy: Google Play's purchase sheet, or a note that billing is not available. */
fun onBuyClick(activity: Activity?, viewModel: PremiumViewModel, context: Context): Any {
    // The check short-circuits, so buy is never called without an Activity. A missing Activity and
    // a false result from buy show the same note.
    if (activity == null || !viewModel.buy(activity)) {
        Toast.makeText(context, R.string.premium_billing_unavailable, Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/**
 * tailrec turns the walk down baseContext into a loop, so long wrapper chains do not deepen the
 * stack. A Context that is neither an Activity nor a ContextWrapper ends in null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
