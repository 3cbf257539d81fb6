package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import routing.BackStackEntry;
import snapshots.SnapshotList;

public final class DialogLifecycleObserver implements LifecycleEventObserver {
    public final BackStackEntry entry;
    public final SnapshotList visibleEntries;
    public final boolean persistent;

    public DialogLifecycleObserver(BackStackEntry entry, SnapshotList visibleEntries, boolean persistent) {
        this.persistent = persistent;
        this.visibleEntries = visibleEntries;
        this.entry = entry;
    }

    /**
     * Keeps visibleEntries free of duplicates: the entry is added when persistent or on ON_START,
     * and removed on ON_STOP.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.persistent && !this.visibleEntries.contains(this.entry)) {
            this.visibleEntries.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_START && !this.visibleEntries.contains(this.entry)) {
            this.visibleEntries.add(this.entry);
        }
        // Removal runs after the adds, so even a persistent entry is gone after ON_STOP until the
        // next event adds it back.
        if (event == Lifecycle.Event.ON_STOP) {
            this.visibleEntries.remove(this.entry);
        }
    }
}
