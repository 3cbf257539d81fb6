package com.jalrelia.messages.backup;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * Captures all inputs of the backup screen's content block so it can run later with the list scope
 * passed to invoke.
 */
public final class BackupScreenContentFunction implements Function1 {
    public final boolean folderSelected;
    public final List files;
    public final String lastLabel;
    public final int limit;
    public final String folderPath;
    public final boolean busy;
    public final ManagedActivityResultLauncher treeLauncher;
    public final State premium;
    public final Function0 onOpenPremium;
    public final BackupViewModel viewModel;
    public final State auto;
    public final MutableState pendingDelete;
    public final MutableState message;

    /**
     * The constructor takes viewModel after auto, but invoke passes viewModel before
     * auto. Keep each order as it is when editing.
     */
    public BackupScreenContentFunction(boolean folderSelected, String lastLabel, List files, int limit, String folderPath, boolean busy, ManagedActivityResultLauncher treeLauncher, State premium, Function0 onOpenPremium, State auto, BackupViewModel viewModel, MutableState pendingDelete, MutableState message) {
        this.folderSelected = folderSelected;
        this.files = files;
        this.lastLabel = lastLabel;
        this.limit = limit;
        this.folderPath = folderPath;
        this.busy = busy;
        this.treeLauncher = treeLauncher;
        this.premium = premium;
        this.onOpenPremium = onOpenPremium;
        this.viewModel = viewModel;
        this.auto = auto;
        this.pendingDelete = pendingDelete;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope) {
        // The fields are passed through as captured. Only the list scope comes from the caller.
        BackupScreenBody.populateLazyColumn(this.folderSelected, this.files, this.lastLabel, this.limit, this.folderPath, this.busy, this.treeLauncher, this.premium, this.onOpenPremium, this.viewModel, this.auto, this.pendingDelete, this.message, (LazyListScope) scope); return Unit.INSTANCE;
    }
}
