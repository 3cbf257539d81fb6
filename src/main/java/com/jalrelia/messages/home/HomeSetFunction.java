package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import java.util.Set;

import androidx.compose.runtime.MutableState;

/**
 * Receives the chosen set of categories and hands it to the captured view model;
 * {@code selector} picks the screen.
 */
public final class HomeSetFunction implements Function1 {
    public final ViewModel viewModel;
    public final String packageName;
    public final MutableState categorySheet;
    public final int selector;

    public HomeSetFunction(ViewModel viewModel, String packageName, MutableState categorySheet, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.packageName = packageName;
        this.categorySheet = categorySheet;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument must be a Set; it is passed on after the packageName and categorySheet.
        Set ids = (Set) arg0;
        // The captured view model must be an AppDetailViewModel for selector 0 and a HomeViewModel
        // otherwise.
        switch (this.selector) {
            case 0:
                return HomeScreensKt.assignCategoriesAndClose((AppDetailViewModel) this.viewModel, this.packageName, this.categorySheet, ids);
            default:
                return HomeScreensKt.assignHomeCategoriesAndClose((HomeViewModel) this.viewModel, this.packageName, this.categorySheet, ids);
        }
    }
}
