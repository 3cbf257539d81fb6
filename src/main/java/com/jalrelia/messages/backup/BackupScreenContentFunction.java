package com.jalrelia.messages.backup;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x5.c_2;

/**
 * Captures all inputs of the backup screen's content block so it can run later with the A_2 scope
 * passed to invoke.
 */
public final class BackupScreenContentFunction implements c_2 {
    public final boolean enabled;
    public final List items;
    public final String text;
    public final int count;
    public final String secondaryText;
    public final boolean secondaryEnabled;
    public final ManagedActivityResultLauncher launcher;
    public final State state;
    public final Function0 callback;
    public final BackupViewModel viewModel;
    public final State otherState;
    public final MutableState mutableState;
    public final MutableState otherMutableState;

    /**
     * The constructor takes viewModel after otherState, but invoke passes viewModel before
     * otherState. Keep each order as it is when editing.
     */
    public BackupScreenContentFunction(boolean enabled, String text, List items, int count, String secondaryText, boolean secondaryEnabled, ManagedActivityResultLauncher launcher, State state, Function0 callback, State otherState, BackupViewModel viewModel, MutableState mutableState, MutableState otherMutableState) {
        this.enabled = enabled;
        this.items = items;
        this.text = text;
        this.count = count;
        this.secondaryText = secondaryText;
        this.secondaryEnabled = secondaryEnabled;
        this.launcher = launcher;
        this.state = state;
        this.callback = callback;
        this.viewModel = viewModel;
        this.otherState = otherState;
        this.mutableState = mutableState;
        this.otherMutableState = otherMutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are passed through as captured. Only the A_2 scope comes from the caller.
        BackupScreenBody.populateLazyColumn(this.enabled, this.items, this.text, this.count, this.secondaryText, this.secondaryEnabled, this.launcher, this.state, this.callback, this.viewModel, this.otherState, this.mutableState, this.otherMutableState, (LazyListScope) obj); return Unit.INSTANCE;
    }
}
