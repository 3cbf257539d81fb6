/*
 * Draws the body of the settings screen as a composable lambda that takes the scaffold's inner
 * padding, a Composer and change flags. It opens one column layout node by hand, fills it with a
 * pro card, then General, Manage and About sections of navigation and toggle rows, and closes the
 * node at the end. Row subtitles come from the state holders passed in, and several subtitles
 * switch between a fixed string and a formatted count. Four vector icons are drawn on first use
 * and kept in static fields for later passes. Click lambdas are remembered in the composer's
 * slots, so they are not rebuilt on every pass. Every start call on the composer must be paired
 * with its end call, in the same order, on every path.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backup


import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer


import com.jalrelia.messages.BuildConfig
import com.jalrelia.messages.R
import com.jalrelia.messages.core.model.ThemeMode
import com.jalrelia.messages.core.ui.SectionLabel
import com.jalrelia.messages.core.ui.SettingsNavRow
import com.jalrelia.messages.core.ui.SettingsToggleRow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material.icons.outlined.WorkspacePremium

// Scaffold content of the settings screen: a scrolling column of grouped setting rows.
internal class SettingsScreenContent(
    private val onOpenPremium: () -> Unit,
    private val onOpenPermissions: () -> Unit,
    private val onOpenBackup: () -> Unit,
    private val onOpenStorage: () -> Unit,
    private val onOpenTheme: () -> Unit,
    private val languageLabel: String,
    private val onOpenLanguage: () -> Unit,
    private val onOpenCategories: () -> Unit,
    private val onOpenFavorites: () -> Unit,
    private val blacklistedCount: Int,
    private val onOpenBlacklist: () -> Unit,
    private val logSizeLabel: String,
    private val onOpenLogSize: () -> Unit,
    private val viewModel: SettingsViewModel,
    private val onOpenTroubleshooting: () -> Unit,
    private val onOpenPrivacy: () -> Unit,
    private val onOpenTerms: () -> Unit,
    private val premiumDelegate: State<Any?>,
    private val permissionsReadyDelegate: MutableState<Any?>,
    private val backupTreeUriDelegate: State<Any?>,
    private val notificationCountDelegate: State<Any?>,
    private val themeDelegate: State<Any?>,
    private val silentDelegate: State<Any?>,
    private val showClearDelegate: MutableState<Any?>,
    private val debugAdsDisabledDelegate: State<Any?>,
    private val showDemoConfirmDelegate: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Every row call between startReusableNode and endNode becomes a child of the column. Each
     * branch that chooses a subtitle opens its own replace group with a distinct key, so the
     * composer can tell which branch ran on the previous pass.
     */
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Example: with changed = 0 and padding reported unchanged by the composer, dirty becomes
        // 0 or 2 = 2. With changed = 16, dirty becomes 18.
        var dirty = changed
        // Mask 6 covers bits 1 and 2. When the caller set neither bit, the padding is compared
        // here: 4 is added if it differs and 2 if it is the same.
        if ((dirty and 6) == 0) {
            dirty =
                dirty or
                if (composer.changed(innerPadding)) 4 else 2
        }

        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when bits 1 and 4 are set, bit 0
        // is clear, and the composer is skipping. For example, dirty 18 gives 18 and can skip,
        // while dirty 19 gives 19 and always runs the body.
        if ((dirty and 19) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // Used as the base for the pro card padding and both section spacer heights.
        val modifierCompanion = Modifier
        // Modifiers apply from outer to inner. The inner padding is applied before verticalScroll,
        // so the scrolling area sits inside the scaffold insets rather than scrolling under them.
        val scrollingModifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(M2.f_2.W(composer))
        // This single value sets the column's vertical padding, the pro card's vertical padding
        // and the spacer height. Changing it changes all three together.
        val spacing = 8f
        // This padding is added after verticalScroll, so the 8 dp gaps at the top and bottom
        // scroll with the rows.
        val columnModifier = scrollingModifier.padding(vertical = spacing.dp)

        // Column layout node
        val measurePolicy: MeasurePolicy = B.x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        // The hash, the locals and the modifier are read before startReusableNode, while the
        // composer is still at the parent's position.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = h0.a_2.c(composer, columnModifier)
        val nodeFactory = F0.j_2.b
        // Node creation only happens while inserting. On later passes the existing node is reused.
        // Either way, the matching endNode must come after the last child row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // These three updates and the key-hash step must stay after the create-or-use branch,
        // because they act on the node that branch just selected.
        V.d_2.R(composer, measurePolicy, F0.j_2.f)
        V.d_2.R(composer, localMap, F0.j_2.e)
        val setCompositeKeyHash = F0.j_2.g
        // The call on k.l, which is handed the hash and the setter F0.j_2.g, runs only when
        // inserting or when the value in the slot differs from the current compound key hash. On
        // an unchanged pass it is skipped.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        V.d_2.R(composer, materializedModifier, F0.j_2.d)

        // The group wraps a child that may or may not be present. When premium status flips, the
        // card appears or disappears inside this group without shifting the slots of the rows
        // after it.
        composer.startReplaceGroup(-1032658742)
        // The pro card is shown only to users who are not premium. The same premium value later
        // picks the About section's title and subtitle.
        if (!currentPremium(premiumDelegate)) {
            SettingsProUpgradeCard(
                onOpenPremium,
                modifierCompanion.padding(16.dp, spacing.dp),
                composer,
                48,
                0,
            )
        }
        composer.endReplaceGroup()

        // General section
        SectionLabel(f3.a_2.N(composer, R.string.settings_general), composer, 0)

        val permissionsIcon = Icons.Outlined.Security
        val permissionsTitle = f3.a_2.N(composer, R.string.settings_permissions)
        val permissionsSubtitle: String
        // The ready flag comes from a MutableState, but this screen only reads it here.
        if (currentPermissionsReady(permissionsReadyDelegate)) {
            composer.startReplaceGroup(-1947194414)
            permissionsSubtitle = f3.a_2.N(composer, R.string.settings_permissions_sub_ready)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1947094191)
            permissionsSubtitle = f3.a_2.N(composer, R.string.settings_permissions_sub_action)
            composer.endReplaceGroup()
        }
        SettingsNavRow(permissionsIcon, permissionsTitle, permissionsSubtitle, onOpenPermissions, null, composer, 0, 16)

        val backupIcon = Icons.Outlined.Backup
        val backupTitle = f3.a_2.N(composer, R.string.settings_backup)
        val backupTreeUri = currentBackupTreeUri(backupTreeUriDelegate)
        val backupSubtitle: String
        // A null value or a value made only of whitespace both count as having no backup location,
        // so both show the empty subtitle.
        if (backupTreeUri != null && !backupTreeUri.isBlank()) {
            composer.startReplaceGroup(-1946674761)
            backupSubtitle = f3.a_2.N(composer, R.string.settings_backup_sub_ready)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1946769993)
            backupSubtitle = f3.a_2.N(composer, R.string.settings_backup_sub_empty)
            composer.endReplaceGroup()
        }
        SettingsNavRow(backupIcon, backupTitle, backupSubtitle, onOpenBackup, null, composer, 0, 16)

        val storageIcon = Icons.Outlined.Storage
        val storageTitle = f3.a_2.N(composer, R.string.settings_storage)
        val storageSubtitle: String
        // A count of exactly 0 shows the fixed empty text. Any other count is read again and
        // passed as the single format argument, so 42 fills settings_storage_sub with 42.
        if (currentNotificationCount(notificationCountDelegate) == 0) {
            composer.startReplaceGroup(-1946371178)
            storageSubtitle = f3.a_2.N(composer, R.string.settings_storage_sub_empty)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1946274551)
            storageSubtitle = f3.a_2.M(
                R.string.settings_storage_sub,
                arrayOf<Any>(currentNotificationCount(notificationCountDelegate)),
                composer,
            )
            composer.endReplaceGroup()
        }
        SettingsNavRow(storageIcon, storageTitle, storageSubtitle, onOpenStorage, null, composer, 0, 16)

        // Palette icon, built once and cached
        var paletteIcon = d4.f_2.e
        // The static field works as a lazy cache. It is null only on the first pass in the
        // process; after that, every pass reuses the icon stored at the end of this block.
        if (paletteIcon == null) {
            val builder = u0.d_2("Outlined.Palette", false)
            val black = Color.Black
            val fill = SolidColor(black)
            // The first subpath traces the outer edge of the palette, starting at the bottom point
            // (12, 22). The second subpath, starting at (12, 4), traces an inner edge.
            val pathBuilder = PathBuilder().moveTo(12f, 22f)
            pathBuilder.curveTo(6.49f, 22f, 2f, 17.51f, 2f, 12f)
            pathBuilder.reflectiveCurveTo(6.49f, 2f, 12f, 2f)
            pathBuilder.reflectiveCurveToRelative(10f, 4.04f, 10f, 9f)
            pathBuilder.curveToRelative(0f, 3.31f, -2.69f, 6f, -6f, 6f)
            pathBuilder.horizontalLineToRelative(-1.77f)
            pathBuilder.curveToRelative(-0.28f, 0f, -0.5f, 0.22f, -0.5f, 0.5f)
            pathBuilder.curveToRelative(0f, 0.12f, 0.05f, 0.23f, 0.13f, 0.33f)
            pathBuilder.curveToRelative(0.41f, 0.47f, 0.64f, 1.06f, 0.64f, 1.67f)
            pathBuilder.curveTo(14.5f, 20.88f, 13.38f, 22f, 12f, 22f)
            pathBuilder.close()
            pathBuilder.moveTo(12f, 4f)
            pathBuilder.curveToRelative(-4.41f, 0f, -8f, 3.59f, -8f, 8f)
            pathBuilder.reflectiveCurveToRelative(3.59f, 8f, 8f, 8f)
            pathBuilder.curveToRelative(0.28f, 0f, 0.5f, -0.22f, 0.5f, -0.5f)
            pathBuilder.curveToRelative(0f, -0.16f, -0.08f, -0.28f, -0.14f, -0.35f)
            pathBuilder.curveToRelative(-0.41f, -0.46f, -0.63f, -1.05f, -0.63f, -1.65f)
            pathBuilder.curveToRelative(0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
            pathBuilder.horizontalLineTo(16f)
            pathBuilder.curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f)
            pathBuilder.curveTo(20f, 7.14f, 16.41f, 4f, 12f, 4f)
            pathBuilder.close()
            u0.d_2.a(builder, pathBuilder.nodes, fill)
            val firstDotFill = SolidColor(black)
            // Each dot moves to its centre and steps 1.5 to the left. It then draws two large half
            // arcs of radius 1.5, first +3 and then −3 along x. That gives a full circle of radius
            // 1.5 around (6.5, 11.5). The other dots are centred at (9.5, 7.5), (14.5, 7.5) and
            // (17.5, 11.5).
            val firstDot = arrayListOf(PathNode.MoveTo(6.5f, 11.5f), PathNode.RelativeMoveTo(-1.5f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, 3f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, -3f, 0f))
            u0.d_2.a(builder, firstDot, firstDotFill)
            val secondDotFill = SolidColor(black)
            val secondDot = arrayListOf(PathNode.MoveTo(9.5f, 7.5f), PathNode.RelativeMoveTo(-1.5f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, 3f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, -3f, 0f))
            u0.d_2.a(builder, secondDot, secondDotFill)
            val thirdDotFill = SolidColor(black)
            val thirdDot = arrayListOf(PathNode.MoveTo(14.5f, 7.5f), PathNode.RelativeMoveTo(-1.5f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, 3f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, -3f, 0f))
            u0.d_2.a(builder, thirdDot, thirdDotFill)
            val fourthDotFill = SolidColor(black)
            val fourthDot = arrayListOf(PathNode.MoveTo(17.5f, 11.5f), PathNode.RelativeMoveTo(-1.5f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, 3f, 0f), PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, -3f, 0f))
            u0.d_2.a(builder, fourthDot, fourthDotFill)
            // Storing the result in the field is what makes later passes skip this path building.
            paletteIcon = builder.b()
            d4.f_2.e = paletteIcon
        }
        val appearanceTitle = f3.a_2.N(composer, R.string.settings_appearance)
        val mode = currentTheme(themeDelegate)
        val themeSubtitle: String
        // Each theme branch has its own group key, so switching themes replaces only that group's
        // contents.
        when (mode) {
            ThemeMode.SYSTEM -> {
                composer.startReplaceGroup(-1032603201)
                themeSubtitle = f3.a_2.N(composer, R.string.settings_theme_system)
                composer.endReplaceGroup()
            }
            ThemeMode.LIGHT -> {
                composer.startReplaceGroup(-1032600450)
                themeSubtitle = f3.a_2.N(composer, R.string.settings_theme_light)
                composer.endReplaceGroup()
            }
            ThemeMode.DARK -> {
                composer.startReplaceGroup(-1032597763)
                themeSubtitle = f3.a_2.N(composer, R.string.settings_theme_dark)
                composer.endReplaceGroup()
            }
            else -> {
                // Any value other than the three listed modes closes an empty group and then
                // throws. The group is closed before the throw so that start and end calls stay
                // paired.
                composer.startReplaceGroup(-1032604720)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // The appearance row uses the cached palette icon. Its subtitle shows the current theme
        // mode.
        SettingsNavRow(paletteIcon, appearanceTitle, themeSubtitle, onOpenTheme, null, composer, 0, 16)
        SettingsNavRow(
            Icons.Outlined.Language,
            f3.a_2.N(composer, R.string.settings_language),
            languageLabel,
            onOpenLanguage,
            null,
            composer,
            0,
            16,
        )
        SettingsNavRow(
            Icons.Outlined.Category,
            f3.a_2.N(composer, R.string.settings_categories),
            f3.a_2.N(composer, R.string.settings_categories_sub),
            onOpenCategories,
            null,
            composer,
            0,
            16,
        )
        // The favorites subtitle is formatted with the literal 10. It does not change with any
        // state this class receives.
        SettingsNavRow(
            Icons.Filled.Star,
            f3.a_2.N(composer, R.string.favorites_title),
            f3.a_2.M(R.string.settings_favorites_sub, arrayOf<Any>(10), composer),
            onOpenFavorites,
            null,
            composer,
            0,
            16,
        )
        // The first section gap, with a height equal to the spacing value.
        B.b_2.b(composer, modifierCompanion.height(spacing.dp))

        // Manage section
        SectionLabel(f3.a_2.N(composer, R.string.settings_manage), composer, 0)

        val blacklistIcon = Icons.Outlined.Block
        val blacklistTitle = f3.a_2.N(composer, R.string.settings_blacklist)
        val blacklistSubtitle: String
        // This count is a plain constructor value, not a state holder. A new count only takes
        // effect when a new instance of this lambda runs.
        if (blacklistedCount == 0) {
            composer.startReplaceGroup(-1944648012)
            blacklistSubtitle = f3.a_2.N(composer, R.string.settings_blacklist_sub_empty)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1944549432)
            // For example, with blacklistedCount 3 the number 3 is the only format argument.
            blacklistSubtitle = f3.a_2.M(R.string.settings_blacklist_sub, arrayOf<Any>(blacklistedCount), composer)
            composer.endReplaceGroup()
        }
        SettingsNavRow(blacklistIcon, blacklistTitle, blacklistSubtitle, onOpenBlacklist, null, composer, 0, 16)
        // The log size row reuses the Storage icon. Its subtitle inserts logSizeLabel as a
        // preformatted string.
        SettingsNavRow(
            Icons.Outlined.Storage,
            f3.a_2.N(composer, R.string.settings_log_size),
            f3.a_2.M(R.string.settings_log_size_sub, arrayOf<Any>(logSizeLabel), composer),
            onOpenLogSize,
            null,
            composer,
            0,
            16,
        )

        // Notifications-off icon, built once and cached
        var notificationsOffIcon = com.google.android.gms.internal.play_billing.n0_2.g
        // This icon follows the same cache rule as the palette: it is built once while the field
        // is null, then read from the field.
        if (notificationsOffIcon == null) {
            val builder = u0.d_2("Outlined.NotificationsOff", false)
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder().moveTo(12f, 22f)
            pathBuilder.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            pathBuilder.horizontalLineToRelative(-4f)
            pathBuilder.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            pathBuilder.close()
            pathBuilder.moveTo(12f, 6.5f)
            pathBuilder.curveToRelative(2.49f, 0f, 4f, 2.02f, 4f, 4.5f)
            pathBuilder.verticalLineToRelative(0.1f)
            pathBuilder.lineToRelative(2f, 2f)
            pathBuilder.lineTo(18f, 11f)
            pathBuilder.curveToRelative(0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
            pathBuilder.lineTo(13.5f, 4f)
            pathBuilder.curveToRelative(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            pathBuilder.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            pathBuilder.verticalLineToRelative(0.68f)
            pathBuilder.curveToRelative(-0.24f, 0.06f, -0.47f, 0.15f, -0.69f, 0.23f)
            pathBuilder.lineToRelative(1.64f, 1.64f)
            pathBuilder.curveToRelative(0.18f, -0.02f, 0.36f, -0.05f, 0.55f, -0.05f)
            pathBuilder.close()
            pathBuilder.moveTo(5.41f, 3.35f)
            pathBuilder.lineTo(4f, 4.76f)
            pathBuilder.lineToRelative(2.81f, 2.81f)
            pathBuilder.curveTo(6.29f, 8.57f, 6f, 9.74f, 6f, 11f)
            pathBuilder.verticalLineToRelative(5f)
            pathBuilder.lineToRelative(-2f, 2f)
            pathBuilder.verticalLineToRelative(1f)
            pathBuilder.horizontalLineToRelative(14.24f)
            pathBuilder.lineToRelative(1.74f, 1.74f)
            pathBuilder.lineToRelative(1.41f, -1.41f)
            pathBuilder.lineTo(5.41f, 3.35f)
            pathBuilder.close()
            pathBuilder.moveTo(16f, 17f)
            pathBuilder.lineTo(8f, 17f)
            pathBuilder.verticalLineToRelative(-6f)
            pathBuilder.curveToRelative(0f, -0.68f, 0.12f, -1.32f, 0.34f, -1.9f)
            pathBuilder.lineTo(16f, 16.76f)
            pathBuilder.lineTo(16f, 17f)
            pathBuilder.close()
            u0.d_2.a(builder, pathBuilder.nodes, fill)
            notificationsOffIcon = builder.b()
            com.google.android.gms.internal.play_billing.n0_2.g = notificationsOffIcon
        }
        val silentTitle = f3.a_2.N(composer, R.string.settings_silent_mode)
        val silentSubtitle = f3.a_2.N(composer, R.string.settings_silent_mode_sub)
        val silent = currentSilent(silentDelegate)
        // The remembered value is rebuilt when the composer reports a different viewModel
        // instance, so the toggle never calls an old view model.
        composer.startReplaceGroup(5004770)
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedSilentChange: Any? = composer.rememberedValue()
        // Composer.Empty marks a slot that holds nothing yet. The remember blocks below each
        // compare against it to decide whether to create their value.
        val empty: Any = Composer.Empty
        if (viewModelChanged || rememberedSilentChange == empty) {
            rememberedSilentChange = SetSilentReference(viewModel)
            composer.updateRememberedValue(rememberedSilentChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onSilentChange = rememberedSilentChange as (Boolean) -> Unit
        composer.endReplaceGroup()
        SettingsToggleRow(notificationsOffIcon, silentTitle, silentSubtitle, silent, onSilentChange, composer, 0, 0)

        val clearIcon = Icons.Outlined.DeleteForever
        val clearTitle = f3.a_2.N(composer, R.string.settings_clear_data)
        val clearSubtitle = f3.a_2.N(composer, R.string.settings_clear_data_sub)
        // This block does not check showClearDelegate for changes. The lambda is created once and
        // keeps the state holder it captured on first composition.
        composer.startReplaceGroup(5004770)
        var rememberedClearAction: Any? = composer.rememberedValue()
        if (rememberedClearAction == empty) {
            rememberedClearAction = showDialogAction(showClearDelegate)
            composer.updateRememberedValue(rememberedClearAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onClearClick = rememberedClearAction as () -> Unit
        composer.endReplaceGroup()
        // Tapping the row runs the remembered lambda. That lambda passes true for
        // showClearDelegate through setShowClear.
        SettingsNavRow(clearIcon, clearTitle, clearSubtitle, onClearClick, null, composer, 3072, 16)

        // Help icon, built once and cached
        var helpIcon = M2.f_2.f
        // The help icon uses the same build-once cache, stored in M2.f_2.f. This one passes true
        // as the second builder argument, where the others pass false.
        if (helpIcon == null) {
            val builder = u0.d_2("AutoMirrored.Outlined.HelpOutline", true)
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()
            pathBuilder.moveTo(11f, 18f)
            pathBuilder.horizontalLineToRelative(2f)
            pathBuilder.verticalLineToRelative(-2f)
            pathBuilder.horizontalLineToRelative(-2f)
            pathBuilder.verticalLineToRelative(2f)
            pathBuilder.close()
            pathBuilder.moveTo(12f, 2f)
            pathBuilder.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
            pathBuilder.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
            pathBuilder.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
            pathBuilder.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
            pathBuilder.close()
            pathBuilder.moveTo(12f, 20f)
            pathBuilder.curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
            pathBuilder.reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
            pathBuilder.reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
            pathBuilder.reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
            pathBuilder.close()
            pathBuilder.moveTo(12f, 6f)
            pathBuilder.curveToRelative(-2.21f, 0f, -4f, 1.79f, -4f, 4f)
            pathBuilder.horizontalLineToRelative(2f)
            pathBuilder.curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
            pathBuilder.reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
            pathBuilder.curveToRelative(0f, 2f, -3f, 1.75f, -3f, 5f)
            pathBuilder.horizontalLineToRelative(2f)
            pathBuilder.curveToRelative(0f, -2.25f, 3f, -2.5f, 3f, -5f)
            pathBuilder.curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f)
            pathBuilder.close()
            u0.d_2.a(builder, pathBuilder.nodes, fill)
            helpIcon = builder.b()
            M2.f_2.f = helpIcon
        }
        SettingsNavRow(
            helpIcon,
            f3.a_2.N(composer, R.string.settings_troubleshooting),
            f3.a_2.N(composer, R.string.settings_troubleshooting_sub),
            onOpenTroubleshooting,
            null,
            composer,
            0,
            16,
        )

        // School icon, built once and cached
        var schoolIcon = i6.l.n
        // The school icon is built once and cached in i6.l.n, the same way as the other drawn
        // icons.
        if (schoolIcon == null) {
            val builder = u0.d_2("Outlined.School", false)
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()
            pathBuilder.moveTo(12f, 3f)
            pathBuilder.lineTo(1f, 9f)
            pathBuilder.lineToRelative(4f, 2.18f)
            pathBuilder.verticalLineToRelative(6f)
            pathBuilder.lineTo(12f, 21f)
            pathBuilder.lineToRelative(7f, -3.82f)
            pathBuilder.verticalLineToRelative(-6f)
            pathBuilder.lineToRelative(2f, -1.09f)
            pathBuilder.lineTo(21f, 17f)
            pathBuilder.horizontalLineToRelative(2f)
            pathBuilder.lineTo(23f, 9f)
            pathBuilder.lineTo(12f, 3f)
            pathBuilder.close()
            pathBuilder.moveTo(18.82f, 9f)
            pathBuilder.lineTo(12f, 12.72f)
            pathBuilder.lineTo(5.18f, 9f)
            pathBuilder.lineTo(12f, 5.28f)
            pathBuilder.lineTo(18.82f, 9f)
            pathBuilder.close()
            pathBuilder.moveTo(17f, 15.99f)
            pathBuilder.lineToRelative(-5f, 2.73f)
            pathBuilder.lineToRelative(-5f, -2.73f)
            pathBuilder.verticalLineToRelative(-3.72f)
            pathBuilder.lineTo(12f, 15f)
            pathBuilder.lineToRelative(5f, -2.73f)
            pathBuilder.verticalLineToRelative(3.72f)
            pathBuilder.close()
            u0.d_2.a(builder, pathBuilder.nodes, fill)
            schoolIcon = builder.b()
            i6.l.n = schoolIcon
        }
        val onboardingTitle = f3.a_2.N(composer, R.string.settings_onboarding)
        val onboardingSubtitle = f3.a_2.N(composer, R.string.settings_onboarding_sub)
        composer.startReplaceGroup(5004770)
        val viewModelChangedForOnboarding = composer.changedInstance(viewModel)
        var rememberedOnboardingAction: Any? = composer.rememberedValue()
        // As with the silent toggle, a new viewModel instance replaces the remembered lambda. The
        // lambda only calls restartOnboarding when it is tapped, not when it is created.
        if (viewModelChangedForOnboarding || rememberedOnboardingAction == empty) {
            rememberedOnboardingAction = restartOnboardingAction(viewModel)
            composer.updateRememberedValue(rememberedOnboardingAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onOnboardingClick = rememberedOnboardingAction as () -> Unit
        composer.endReplaceGroup()
        SettingsNavRow(schoolIcon, onboardingTitle, onboardingSubtitle, onOnboardingClick, null, composer, 0, 16)
        // The gap between Manage and About is the same height as the first gap.
        B.b_2.b(composer, modifierCompanion.height(spacing.dp))

        // About section
        SectionLabel(f3.a_2.N(composer, R.string.settings_about), composer, 0)

        val premiumIcon = Icons.Outlined.WorkspacePremium
        val premiumTitle: String
        // Premium status is read twice, once for the title and once for the subtitle. Each read
        // picks its own pair of group keys.
        if (currentPremium(premiumDelegate)) {
            composer.startReplaceGroup(-1942852647)
            premiumTitle = f3.a_2.N(composer, R.string.settings_premium_active)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1942759616)
            premiumTitle = f3.a_2.N(composer, R.string.settings_premium)
            composer.endReplaceGroup()
        }
        val premiumSubtitle: String
        // The premium row opens the same destination as the pro card, through onOpenPremium.
        if (currentPremium(premiumDelegate)) {
            composer.startReplaceGroup(-1942648171)
            premiumSubtitle = f3.a_2.N(composer, R.string.settings_premium_sub_active)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1942551172)
            premiumSubtitle = f3.a_2.N(composer, R.string.settings_premium_sub)
            composer.endReplaceGroup()
        }
        SettingsNavRow(premiumIcon, premiumTitle, premiumSubtitle, onOpenPremium, null, composer, 0, 16)
        SettingsNavRow(
            Icons.Outlined.PrivacyTip,
            f3.a_2.N(composer, R.string.settings_privacy),
            f3.a_2.N(composer, R.string.settings_privacy_sub),
            onOpenPrivacy,
            null,
            composer,
            0,
            16,
        )
        SettingsNavRow(
            Icons.Outlined.Description,
            f3.a_2.N(composer, R.string.settings_terms),
            f3.a_2.N(composer, R.string.settings_terms_sub),
            onOpenTerms,
            null,
            composer,
            0,
            16,
        )
        val versionIcon = Icons.Outlined.Description
        val versionTitle = f3.a_2.N(composer, R.string.settings_version)
        composer.startReplaceGroup(1849434622)
        var rememberedVersionAction: Any? = composer.rememberedValue()
        // The version row gets a lambda that does nothing. It is stored once and never replaced,
        // because no input is compared.
        if (rememberedVersionAction == empty) {
            rememberedVersionAction = noOpAction()
            composer.updateRememberedValue(rememberedVersionAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onVersionClick = rememberedVersionAction as () -> Unit
        composer.endReplaceGroup()
        // The version text is the BuildConfig.VERSION_NAME constant, not read from package info.
        SettingsNavRow(versionIcon, versionTitle, BuildConfig.VERSION_NAME, onVersionClick, null, composer, 3456, 16)
        composer.startReplaceGroup(-1032467264)
        composer.endReplaceGroup()
        // endNode closes the column node opened by startReusableNode. Any row added after this
        // call would fall outside the column.
        composer.endNode()
    }

    /**
     * These helpers build the lambdas that invoke() stores in the composer's slots. The actions
     * run only when those lambdas are called.
     */
    companion object {
        /**
         * The returned lambda delegates to showClearDialog each time it is invoked.
         */
        private fun showDialogAction(showDialog: MutableState<Any?>): () -> Unit = {
            showClearDialog(showDialog)
        }

        private fun noOpAction(): () -> Unit = {
            noOp()
        }

        /**
         * The view model is captured when the lambda is built. restartOnboarding is called on it
         * once per tap.
         */
        private fun restartOnboardingAction(viewModel: SettingsViewModel): () -> Unit = {
            restartOnboarding(viewModel)
        }

        /**
         * Passes true, together with the given state holder, to setShowDemoConfirm.
         */
        private fun showDemoConfirmDialog(showDemoConfirmDialog: MutableState<Any?>): Unit =
            setShowDemoConfirm(showDemoConfirmDialog, true)

        /**
         * Passes true, together with the given state holder, to setShowClear. This is what the
         * clear data row's tap ends up calling.
         */
        private fun showClearDialog(showDialog: MutableState<Any?>): Unit =
            setShowClear(showDialog, true)

        private fun restartOnboarding(viewModel: SettingsViewModel): Unit =
            viewModel.restartOnboarding()

        /**
         * Returns Unit without side effects. The version row's tap action calls this.
         */
        private fun noOp(): Unit = Unit
    }
}
