/*
 * Holds the eight values the category list body needs. When invoked with a LazyListScope, it
 * passes them with that scope to SettingsScreensKt.categoryItems and returns the result. Java
 * keeps the states by reference, so the list body reads and writes the same state objects the
 * caller created.
 */
package com.jalrelia.messages.settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Captures the state the category list needs; constructor parameter lists do not follow field
 * order.
 */
public final class CategoriesScreenFunction1 implements Function1 {
   public final MutableState showCreate;
   public final State categories;
   public final CoroutineScope scope;
   public final CategoriesViewModel viewModel;
   public final MutableState selectedPackages;
   public final MutableState manageId;
   public final MutableState editingId;
   public final MutableState editName;

   public CategoriesScreenFunction1(State categories, CoroutineScope scope, CategoriesViewModel viewModel, MutableState showCreate, MutableState selectedPackages, MutableState manageId, MutableState editingId, MutableState editName) {
      // The showCreate field comes first, and categories through viewModel move down
      // one place.
      this.showCreate = showCreate;
      this.categories = categories;
      this.scope = scope;
      this.viewModel = viewModel;
      this.selectedPackages = selectedPackages;
      this.manageId = manageId;
      this.editingId = editingId;
      this.editName = editName;
   }

   @Override
   public final Object invoke(Object listScope) {
      // The fields are passed in categoryItems' parameter order. The argument is cast to
      // LazyListScope, so invoking with any other type throws ClassCastException.
      return SettingsScreensKt.categoryItems(this.showCreate, this.categories, this.scope, this.viewModel, this.selectedPackages, this.manageId, this.editingId, this.editName, (LazyListScope) listScope);
   }
}
