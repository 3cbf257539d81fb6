package com.jalrelia.messages.settings;

import kotlinx.coroutines.CoroutineScope;

import functions.OneArgFunction;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Captures the state the category list needs; constructor parameter names do not follow field
 * order.
 */
public final class CategoriesScreenFunction1 implements OneArgFunction {
   public final MutableState sourceOne;
   public final State handler;
   public final CoroutineScope provider;
   public final CategoriesViewModel viewModel;
   public final MutableState sourceTwo;
   public final MutableState sourceThree;
   public final MutableState sourceFour;
   public final MutableState sourceFive;

   public CategoriesScreenFunction1(State controller, CoroutineScope scope, CategoriesViewModel viewModel, MutableState sources, MutableState source, MutableState source2, MutableState source3, MutableState source4) {
      // The sources parameter becomes sourceOne, and source through source4 become sourceTwo
      // through sourceFive.
      this.sourceOne = sources;
      this.handler = controller;
      this.provider = scope;
      this.viewModel = viewModel;
      this.sourceTwo = source;
      this.sourceThree = source2;
      this.sourceFour = source3;
      this.sourceFive = source4;
   }

   @Override
   public final Object invoke(Object scope) {
      return SettingsScreensKt.categoryItems(this.sourceOne, this.handler, this.provider, this.viewModel, this.sourceTwo, this.sourceThree, this.sourceFour, this.sourceFive, (LazyListScope) scope);
   }
}
