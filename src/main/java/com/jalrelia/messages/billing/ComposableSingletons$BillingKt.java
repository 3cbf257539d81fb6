/*
 * Holds four composable lambdas for the premium screen's title text, back icon, more-options icon
 * and restore label, each built once as a static field and exposed through getters on INSTANCE.
 * Each is created with composableLambdaInstance under its own integer key, so Compose can reuse
 * the same lambda object across recompositions instead of allocating one per call. Every body
 * follows the same pattern: it runs its content unless Compose reports that the call may be
 * skipped, and otherwise it jumps to the end of its group.
 */
package com.jalrelia.messages.billing;

import S.z4_2;

import S.S1_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import com.jalrelia.messages.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BillingKt {
   public static final ComposableSingletons$BillingKt INSTANCE = new ComposableSingletons$BillingKt();
   private static Function2 premiumTitle = ComposableLambdaKt.composableLambdaInstance(
      -1413499025, false, new Function2<Composer, Integer, Unit>() {
         @Override
         public Unit invoke(Composer $composer, Integer $changed) {
            // The low two bits of $changed equal 2 when the caller reports no changed parameters.
            // The body is bypassed only in that case and only while the composer is skipping; any
            // other bit value, or a composer that is not skipping, runs the content.
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
               // Resolves the premium_title string through the composer so it follows the current
               // configuration, then passes it to z4_2.b with the remaining arguments fixed.
               z4_2.b(
                  StringResources_androidKt.stringResource(R.string.premium_title, $composer, 0),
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
                  $composer,
                  0,
                  0,
                  131070
               );
            } else {
               // The skip branch needs this call so the composer moves past this group's slots;
               // returning without it would leave the group unbalanced.
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   );
   private static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(
      398367950, false, new Function2<Composer, Integer, Unit>() {
         @Override
         public Unit invoke(Composer $composer, Integer $changed) {
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
               // The back arrow comes from the auto-mirrored set, so it flips in right-to-left
               // layouts. Its second argument is null, while the more-options icon passes a
               // localized string in that position.
               S1_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   );
   private static Function2 moreOptionsIcon = ComposableLambdaKt.composableLambdaInstance(
      -143724958, false, new Function2<Composer, Integer, Unit>() {
         @Override
         public Unit invoke(Composer $composer, Integer $changed) {
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
               S1_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.more_options, $composer, 0), null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   );
   private static Function2 restorePurchasesLabel = ComposableLambdaKt.composableLambdaInstance(
      1649048426, false, new Function2<Composer, Integer, Unit>() {
         @Override
         public Unit invoke(Composer $composer, Integer $changed) {
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
               z4_2.b(
                  StringResources_androidKt.stringResource(R.string.premium_restore, $composer, 0),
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
                  $composer,
                  0,
                  0,
                  131070
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   );

   public final Function2 getPremiumTitle() {
      return premiumTitle;
   }

   public final Function2 getBackIcon() {
      return backIcon;
   }

   public final Function2 getMoreOptionsIcon() {
      return moreOptionsIcon;
   }

   public final Function2 getRestorePurchasesLabel() {
      return restorePurchasesLabel;
   }
}
