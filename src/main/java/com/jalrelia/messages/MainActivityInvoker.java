/*
 * Wraps two captured objects and a type tag in one Kotlin Function1. invoke() casts the captured
 * objects and the argument to the types the chosen MainActivity helper needs, and returns that
 * helper's result.
 */
package com.jalrelia.messages;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches on type to one of two MainActivity lambda bodies.
public final class MainActivityInvoker implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public MainActivityInvoker(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only 0 selects the lifecycle effect; every other value, not just 1, builds the
        // navigation graph. A mismatched argument type throws ClassCastException.
        switch (type) {
            case 0:
                {
                    MainViewModel viewModel = (MainViewModel) this.second;
                    DisposableEffectScope scope = (DisposableEffectScope) argument;
                    return MainActivityLifecycleEffect.lifecycleEffect((LifecycleOwner) first, viewModel, scope);
                }
            default:
                {
                    NavGraphBuilder builder = (NavGraphBuilder) argument;
                    return MainNavGraph.buildNavGraph((Function1) first, (NavHostController) this.second, builder);
                }
        }
    }
}
