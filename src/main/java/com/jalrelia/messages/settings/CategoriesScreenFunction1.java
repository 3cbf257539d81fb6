package com.jalrelia.messages.settings;

import coroutines.TaskScope;

import functions.OneArgFunction;

import lazy.ListScope;

import runtime.MutableValue;
import runtime.StateHolder;

/**
 * Captures the state the category list needs; constructor parameter names do not follow field
 * order.
 */
public final class CategoriesScreenFunction1 implements OneArgFunction {
   public final MutableValue sourceOne;
   public final StateHolder handler;
   public final TaskScope provider;
   public final CategoriesViewModel viewModel;
   public final MutableValue sourceTwo;
   public final MutableValue sourceThree;
   public final MutableValue sourceFour;
   public final MutableValue sourceFive;

   public CategoriesScreenFunction1(StateHolder controller, TaskScope scope, CategoriesViewModel viewModel, MutableValue sources, MutableValue source, MutableValue source2, MutableValue source3, MutableValue source4) {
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
      return SettingsScreensKt$CategoriesScreen$2.categoryItems(this.sourceOne, this.handler, this.provider, this.viewModel, this.sourceTwo, this.sourceThree, this.sourceFour, this.sourceFive, (ListScope) scope);
   }
}
