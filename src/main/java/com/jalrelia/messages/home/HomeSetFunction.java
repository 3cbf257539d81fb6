package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

import functions.UnaryFunction;

import java.util.Set;

import androidx.compose.runtime.MutableState;

/**
 * Receives the chosen set of categories and hands it to the captured view model;
 * {@code selector} picks the screen.
 */
public final class HomeSetFunction implements UnaryFunction {
    public final ViewModel viewModelRef;
    public final String query;
    public final MutableState scope;
    public final int selector;

    public HomeSetFunction(ViewModel viewModelRef, String query, MutableState scope, int selector) {
        this.selector = selector;
        this.viewModelRef = viewModelRef;
        this.query = query;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg0) {
        int selector = this.selector;
        // The argument must be a Set; it is passed on after the query and scope.
        Set set = (Set) arg0;
        // The captured view model must be an AppDetailViewModel for selector 0 and a HomeViewModel
        // otherwise.
        switch (selector) {
            case 0:
                return HomeScreensKt.assignCategoriesAndClose((AppDetailViewModel) this.viewModelRef, this.query, this.scope, set);
            default:
                return HomeScreensKt.assignHomeCategoriesAndClose((HomeViewModel) this.viewModelRef, this.query, this.scope, set);
        }
    }
}
