/*
 * Builds composable lambdas for the settings screens and their dialogs, each created once as an
 * object field by passing an integer key, the lambda and false to d0.a_2, so screens reuse one
 * instance instead of building a new lambda on each composition. Every lambda first masks its
 * changed bits and calls skipToGroupEnd when the masked value shows no change and the composer is
 * skipping; otherwise it emits text, an icon, a card, a hand-built layout node or a spacer.
 * Two-parameter lambdas fill slots with no receiver, and three-parameter ones fill RowScope or
 * LazyItemScope slots. The last object re-exposes ten fields of the settings object, three of them
 * converted with asComposable.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import com.jalrelia.messages.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.WorkspacePremium
import S.I
import S.a
import S.s
import S.w
import V.asComposable
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

/**
 * Cached composable lambdas used by the settings detail screens.
 */
object `ComposableSingletons$SettingsDetailScreensKt` {
    /**
     * The first argument gives the key in this field's lambda, and every field in both objects
     * uses a different key. Keep keys unique if a field is moved or copied.
     */
    internal val clearDataConfirmLabel: Function3<*, *, *, *> = d0.a_2(-1954448601, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            // This branch runs only when (changed and 0x11) equals 16 and the composer reports
            // skipping. For changed = 18 the mask gives 16, so a skipping pass keeps the earlier
            // output; for changed = 17 it gives 17 and the label is emitted again.
            composer.skipToGroupEnd()
        } else {
            // The value f3.a_2.N returns for R.string.confirm goes to S.z4_2.b as its first
            // argument, with every other argument null, zero or false and the trailing 131070 that
            // each plain text field in this document passes.
            S.z4_2.b(
                f3.a_2.N(composer, R.string.confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Same body as clearDataConfirmLabel except for R.string.cancel, and it still needs its own
     * key.
     */
    internal val clearDataCancelLabel: Function3<*, *, *, *> = d0.a_2(-507867735, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            // The RowScope receiver takes no part in the body; only the composer and the changed
            // bits decide between skipping and emitting.
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.cancel),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Takes only composer and changed, so it fits a slot with no receiver and masks with 3 instead
     * of 0x11.
     */
    internal val clearDataTitle: Function2<*, *, *> = d0.a_2(-477345682, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            // Reached when (changed and 3) equals 2 while skipping: changed = 6 masks to 2 and
            // skips, while changed = 3 masks to 3 and the title is emitted even on a skipping
            // pass.
            composer.skipToGroupEnd()
        } else {
            // Same call shape as the button labels, so only the resource id differs; here it is
            // R.string.settings_clear_data.
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_clear_data),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Dialog body counterpart of clearDataTitle, with the same mask test and
     * R.string.settings_clear_data_confirm as its text.
     */
    internal val clearDataBody: Function2<*, *, *> = d0.a_2(245944751, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_clear_data_confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * This scope is LazyItemScope rather than RowScope, so this lambda belongs in a lazy list item
     * slot. It cannot be swapped with the RowScope lambdas even though both kinds are Function3<*, *, *, *>.
     */
    internal val languageHero: Function3<*, *, *, *> = d0.a_2(1965697675, { scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            // Still masked with 0x11, as the RowScope lambdas are, because this lambda also takes
            // three parameters even though its receiver is a LazyItemScope.
            composer.skipToGroupEnd()
        } else {
            // Passes the outlined Language icon and two looked-up strings to SettingsHeroCard,
            // ending with 0; the strings are fetched again on each run that is not skipped.
            SettingsHeroCard(
                Icons.Outlined.Language,
                f3.a_2.N(composer, R.string.language_hero_title),
                f3.a_2.N(composer, R.string.language_hero_body),
                composer,
                0,
            )
        }
    }, false)

    /**
     * RowScope label for the permissions button, from R.string.troubleshooting_permissions_cta.
     */
    internal val openPermissionsLabel: Function3<*, *, *, *> = d0.a_2(-1642831593, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.troubleshooting_permissions_cta),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Back arrow for the detail screens; the settings object holds two more fields with this same
     * body, settingsBackIcon and permissionsBackIcon, each under its own key.
     */
    internal val backIcon: Function2<*, *, *> = d0.a_2(407057780, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes the auto-mirrored filled ArrowBack with null second and third arguments and
            // 0L fourth, where premiumIcon and categoryIcon pass a ColorScheme color there; the
            // trailing 48, 12 also differs from their 48, 4.
            S.S1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
        }
    }, false)
}

/**
 * Cached composable lambdas used by the settings screens.
 */
object `ComposableSingletons$SettingsScreensKt` {
    /**
     * Top bar title of the settings screen, from R.string.settings_title.
     */
    internal val settingsTitle: Function2<*, *, *> = d0.a_2(1288468248, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_title),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Same body as backIcon in the detail object, but each object holds its own lambda, so editing
     * one does not change the other.
     */
    internal val settingsBackIcon: Function2<*, *, *> = d0.a_2(-366578663, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.S1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
        }
    }, false)

    /**
     * This field and the three after it repeat the detail object's clear-data dialog parts under
     * new keys; a text change has to be made in both copies.
     */
    internal val clearDataConfirmLabel: Function3<*, *, *, *> = d0.a_2(-818168882, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Cancel counterpart of the field above, rendering R.string.cancel.
     */
    internal val clearDataCancelLabel: Function3<*, *, *, *> = d0.a_2(-435495412, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.cancel),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Clear-data title for the settings screen's own copy of the dialog.
     */
    internal val clearDataTitle: Function2<*, *, *> = d0.a_2(1218139943, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_clear_data),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Clear-data body text for the settings screen's copy, from
     * R.string.settings_clear_data_confirm.
     */
    internal val clearDataBody: Function2<*, *, *> = d0.a_2(-738006970, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_clear_data_confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Shows the same text as clearDataConfirmLabel but is a separate field with a separate key;
     * confirmLabel and cancelLabel form their own pair.
     */
    internal val confirmLabel: Function3<*, *, *, *> = d0.a_2(1350591877, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Cancel text paired with confirmLabel above.
     */
    internal val cancelLabel: Function3<*, *, *, *> = d0.a_2(-267390909, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.cancel),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Title of the demo load dialog, from R.string.settings_demo_load.
     */
    internal val demoLoadTitle: Function2<*, *, *> = d0.a_2(-261714274, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_demo_load),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Body of the demo load dialog, from R.string.settings_demo_load_confirm.
     */
    internal val demoLoadBody: Function2<*, *, *> = d0.a_2(1076777981, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_demo_load_confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Emits a layout node by hand instead of through a layout function: it reads the key hash,
     * local map and modifier, opens a reusable node, sets values on it, emits the icon as its
     * content, then closes the node.
     */
    internal val premiumIcon: Function2<*, *, *> = d0.a_2(434144339, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box layout node holding the icon
            val measurePolicy = B.p_2.e(Alignment.TopStart, false)
            // P is read before U() runs. Both the key hash condition and the value written just below
            // use this earlier reading, not one taken after the node opens.
            val compositeKeyHash = composer.compoundKeyHash
            // The CompositionLocal map is captured before the node opens so it can be set on the
            // node right after it is created or reused.
            val localMap = composer.currentCompositionLocalMap
            // h0.a_2.c receives the composer and the bare Modifier; its result is the last value
            // set on the node, after the key hash step.
            val modifier = h0.a_2.c(composer, Modifier)
            // The factory is passed to createNode only while inserting; on recomposition the
            // existing node is kept through useNode.
            val factory = F0.j_2.b
            val applier = composer.applier
            // Must stay paired with the endNode at the end; what is emitted between the two, here
            // only the icon, becomes the node's content.
            composer.startReusableNode()
            // createNode is allowed only while inserting and useNode only otherwise, so this
            // branch has to stay tied to composer.inserting.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each V.d_2.R call pairs one value with one F0.j_2 member: the measure policy with f,
            // the local map with e and, further down, the modifier with d; keep each pairing as
            // written.
            V.d_2.R(composer, measurePolicy, F0.j_2.f)
            V.d_2.R(composer, localMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            // Runs k.l on the first insertion, or on a later pass only when the remembered value
            // no longer equals the hash read above; with an unchanged hash the step is passed
            // over.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(composer, modifier, F0.j_2.d)
            // The outlined WorkspacePremium icon is the node's only content.
            val icon = Icons.Outlined.WorkspacePremium
            // The value read from S.w0_2.a is cast to ColorScheme, so a value of any other type
            // throws ClassCastException; its member a becomes the fourth argument, with 48 and 4
            // trailing.
            S.S1_2.a(icon, null, null, (composer.consume(S.w0_2.a) as ColorScheme).a, composer, 48, 4)
            // Closes the node opened by startReusableNode; leaving it out would keep the node open
            // for whatever is emitted next.
            composer.endNode()
        }
    }, false)

    /**
     * RowScope label for the premium button, from R.string.settings_pro_cta_action.
     */
    internal val seePremiumLabel: Function3<*, *, *, *> = d0.a_2(485321346, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_pro_cta_action),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Title of the permissions screen, from R.string.settings_permissions.
     */
    internal val permissionsTitle: Function2<*, *, *> = d0.a_2(2061684716, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.settings_permissions),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Third copy of the back arrow body, under its own key.
     */
    internal val permissionsBackIcon: Function2<*, *, *> = d0.a_2(-1696607221, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.S1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
        }
    }, false)

    /**
     * Same shape as languageHero, with the outlined Category icon and the categories hero title
     * and body; it is one of the three fields re-exposed through asComposable below.
     */
    internal val categoriesHero: Function3<*, *, *, *> = d0.a_2(793051983, { scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SettingsHeroCard(
                Icons.Outlined.Category,
                f3.a_2.N(composer, R.string.categories_hero_title),
                f3.a_2.N(composer, R.string.categories_hero_body),
                composer,
                0,
            )
        }
    }, false)

    /**
     * RowScope label for the create-category button, from R.string.categories_create.
     */
    internal val newCategoryLabel: Function3<*, *, *, *> = d0.a_2(749342984, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.categories_create),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Unlike the plain labels, this call passes 18 dp padding, the ColorScheme member s as the
     * third argument and Typography.bodyMedium as the style, and ends with 48, 0, 65528 instead of
     * 0, 0, 131070.
     */
    internal val categoriesEmptyText: Function2<*, *, *> = d0.a_2(22631705, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Color and style are both read from CompositionLocals on each run that is not
            // skipped, so they follow the values in scope at that point.
            S.z4_2.b(
                f3.a_2.N(composer, R.string.categories_empty),
                Modifier.padding(18.dp),
                ((composer.consume(S.w0_2.a) as ColorScheme).s),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ((composer.consume(S.f5_2.a) as Typography).bodyMedium),
                composer,
                48,
                0,
                65528,
            )
        }
    }, false)

    internal val categoriesEmptyCard: Function3<*, *, *, *> = d0.a_2(-2012570284, { scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // categoriesEmptyText is read when this lambda runs, which is after the object has
            // finished initializing, so the order of the two declarations does not decide whether
            // the text lambda is present.
            S.i4_2.a(
                Modifier.fillMaxWidth(1.0f),
                RoundedCornerShape(20.dp),
                (composer.consume(S.w0_2.a) as ColorScheme).I,
                0L,
                0.0f,
                0.0f,
                null,
                categoriesEmptyText,
                composer,
                12582918,
                120,
            )
        }
    }, false)

    /**
     * Same hand-built node as premiumIcon, with Icons.Outlined.Category as its content.
     */
    internal val categoryIcon: Function2<*, *, *> = d0.a_2(664100855, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box layout node holding the icon
            val measurePolicy = B.p_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = h0.a_2.c(composer, Modifier)
            val factory = F0.j_2.b
            val applier = composer.applier
            composer.startReusableNode()
            // Same rule as in premiumIcon: createNode only while inserting, useNode on every other
            // pass.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            V.d_2.R(composer, measurePolicy, F0.j_2.f)
            V.d_2.R(composer, localMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            // k.l runs only on insertion or when the remembered value differs from the hash read
            // at the start of this branch.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(composer, modifier, F0.j_2.d)
            val icon = Icons.Outlined.Category
            // Tinted with the same ColorScheme member a as premiumIcon, with trailing 48 and 4.
            S.S1_2.a(icon, null, null, (composer.consume(S.w0_2.a) as ColorScheme).a, composer, 48, 4)
            composer.endNode()
        }
    }, false)

    /**
     * Edit pencil icon whose vector is assembled from path commands on first use instead of taken
     * from the Icons set.
     */
    internal val editIcon: Function2<*, *, *> = d0.a_2(-378209095, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The edit icon vector is built once and cached
            var icon = com.google.android.gms.internal.play_billing.n0_2.f
            // The first run finds the shared field n0_2.f null and builds the vector; later runs
            // draw the stored instance, so a change to the path shows only once the field is null
            // again, such as in a new process.
            if (icon == null) {
                // The builder is named "Outlined.Edit" and gets false as its second argument.
                val builder = u0.d_2("Outlined.Edit", false)
                val fillType = DefaultFillType
                // The path is filled with a solid black SolidColor.
                val fill = SolidColor(Color.Black)
                val pathBuilder = PathBuilder()
                // Relative commands start from the current point, so their order matters. Traced:
                // from (5, 19), verticalLineToRelative(-0.92) reaches (5, 18.08), and
                // lineToRelative(9.06, -9.06) reaches (14.06, 9.02), where this subpath began; it
                // has no close call.
                pathBuilder.moveTo(14.06f, 9.02f)
                pathBuilder.lineToRelative(0.92f, 0.92f)
                pathBuilder.lineTo(5.92f, 19.0f)
                pathBuilder.lineTo(5.0f, 19.0f)
                pathBuilder.verticalLineToRelative(-0.92f)
                pathBuilder.lineToRelative(9.06f, -9.06f)
                // Second subpath, starting at (17.66, 3) and shut by the close call after its last
                // relative curve.
                pathBuilder.moveTo(17.66f, 3.0f)
                pathBuilder.curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                pathBuilder.lineToRelative(-1.83f, 1.83f)
                pathBuilder.lineToRelative(3.75f, 3.75f)
                pathBuilder.lineToRelative(1.83f, -1.83f)
                pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                pathBuilder.lineToRelative(-2.34f, -2.34f)
                pathBuilder.curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                pathBuilder.close()
                // Third subpath: from (3, 21), horizontalLineToRelative(3.75) reaches (6.75, 21),
                // and after lineTo(17.81, 9.94) the relative step (-3.75, -3.75) lands on (14.06,
                // 6.19), its starting point.
                pathBuilder.moveTo(14.06f, 6.19f)
                pathBuilder.lineTo(3.0f, 17.25f)
                pathBuilder.lineTo(3.0f, 21.0f)
                pathBuilder.horizontalLineToRelative(3.75f)
                pathBuilder.lineTo(17.81f, 9.94f)
                pathBuilder.lineToRelative(-3.75f, -3.75f)
                pathBuilder.close()
                // The nodes of all three subpaths go to u0.d_2.a with the black fill before
                // builder.b() is called.
                u0.d_2.a(builder, pathBuilder.nodes, fill)
                icon = builder.b()
                // Assigned only after the vector is built, so if anything above throws, the field
                // stays null and the next run builds it again.
                com.google.android.gms.internal.play_billing.n0_2.f = icon
            }
            // Drawn with 0L and trailing 48, 12, the same values the back arrows pass.
            S.S1_2.a(icon, null, null, 0L, composer, 48, 12)
        }
    }, false)

    /**
     * Delete icon drawn with a theme color rather than the 0L the back arrows pass.
     */
    internal val deleteIcon: Function2<*, *, *> = d0.a_2(-1762078224, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = Icons.Outlined.Delete
            // The tint is read from S.w0_2.a each time this runs, but the icon itself comes from
            // Icons.Outlined.Delete on every call.
            val contentColor = (composer.consume(S.w0_2.a) as ColorScheme).w
            // The tint is the ColorScheme member w, unlike the member a used by premiumIcon and
            // categoryIcon.
            S.S1_2.a(icon, null, null, contentColor, composer, 48, 4)
        }
    }, false)

    /**
     * LazyItemScope item that leaves space at the end of the category list.
     */
    internal val categoriesBottomSpacer: Function3<*, *, *, *> = d0.a_2(126873367, { scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // B.b_2.b gets the composer and a Modifier fixed at 16 dp high.
            B.b_2.b(composer, Modifier.height(16.dp))
        }
    }, false)

    /**
     * Confirm label of the create-category dialog, re-exposed as createConfirmLabel below.
     */
    internal val createConfirmLabel: Function3<*, *, *, *> = d0.a_2(-701824054, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Cancel label of the create-category dialog, re-exposed as createCancelLabel below.
     */
    internal val createCancelLabel: Function3<*, *, *, *> = d0.a_2(-291213688, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.cancel),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Title of the create-category dialog, from R.string.category_create_title.
     */
    internal val createCategoryTitle: Function2<*, *, *> = d0.a_2(1023130851, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.category_create_title),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Takes no receiver, unlike the button labels around it, and shows
     * R.string.category_name_hint; re-exposed below as categoryNameLabel.
     */
    internal val categoryNameLabel: Function2<*, *, *> = d0.a_2(2043462248, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.category_name_hint),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Confirm label of the rename dialog, under its own key.
     */
    internal val renameConfirmLabel: Function3<*, *, *, *> = d0.a_2(-1239884090, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Cancel label of the rename dialog.
     */
    internal val renameCancelLabel: Function3<*, *, *, *> = d0.a_2(517743048, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.cancel),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Title of the rename dialog, from R.string.category_rename_title.
     */
    internal val renameCategoryTitle: Function2<*, *, *> = d0.a_2(361657805, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.category_rename_title),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Confirm label of the apps picker dialog.
     */
    internal val appsPickerConfirmLabel: Function3<*, *, *, *> = d0.a_2(-1224370243, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.confirm),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Cancel label of the apps picker dialog.
     */
    internal val appsPickerCancelLabel: Function3<*, *, *, *> = d0.a_2(-66837953, { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.cancel),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)

    /**
     * Title of the apps picker dialog, from R.string.category_manage_apps.
     */
    internal val appsPickerTitle: Function2<*, *, *> = d0.a_2(259098884, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            S.z4_2.b(
                f3.a_2.N(composer, R.string.category_manage_apps),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }, false)
}

/**
 * The names the category dialogs and list use for the lambdas above, typed as the slots they fill.
 */
internal object ComposableSingletonsSettingsScreensKt {
    /**
     * A getter, not a stored value, so each read fetches the field again and converts it with
     * asComposable to the LazyItemScope receiver type; the first read also initializes the
     * settings object.
     */
    val categoriesHero: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
        get() = `ComposableSingletons$SettingsScreensKt`.categoriesHero.asComposable()
    /**
     * Converted the same way as categoriesHero, since it too fills a lazy list item slot.
     */
    val categoriesEmptyCard: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
        get() = `ComposableSingletons$SettingsScreensKt`.categoriesEmptyCard.asComposable()
    /**
     * Third and last field converted with asComposable; the ones below are returned unconverted.
     */
    val categoriesBottomSpacer: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
        get() = `ComposableSingletons$SettingsScreensKt`.categoriesBottomSpacer.asComposable()
    /**
     * These getters return the raw field typed as Any, so a caller must cast it to the slot's
     * function type itself, and the compiler cannot check that cast.
     */
    val createConfirmLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.createConfirmLabel
    val createCancelLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.createCancelLabel
    /**
     * Unlike its neighbours, this is a two-parameter lambda, so it has to be cast to a type
     * without the RowScope receiver.
     */
    val categoryNameLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.categoryNameLabel
    val renameConfirmLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.renameConfirmLabel
    /**
     * Cancel label of the rename dialog, returned unconverted like the other Any getters.
     */
    val renameCancelLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.renameCancelLabel
    val appsPickerConfirmLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.appsPickerConfirmLabel
    /**
     * Last of the Any getters; like the others, it reads the settings object's field on every
     * access.
     */
    val appsPickerCancelLabel: Any get() = `ComposableSingletons$SettingsScreensKt`.appsPickerCancelLabel
}
