// Bridge: an R8-merged static class: androidx.room.CoroutinesRoom (execute, createFlow),
// kotlin.enums.EnumEntriesKt.enumEntries, and the lazily built material icon cache fields.
package com.google.android.gms.internal.play_billing;

import android.os.CancellationSignal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.coroutines.flow.Flow;

public final class n0_2 {
    /** Outlined.Edit, Outlined.NotificationsOff and Outlined.VerifiedUser, built on first use. */
    public static ImageVector f;
    public static ImageVector g;
    public static ImageVector h;

    private n0_2() {}

    /** CoroutinesRoom.execute(db, inTransaction = true, callable, continuation). */
    public static <R> Object p(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, signal, callable, continuation). */
    public static <R> Object o(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** CoroutinesRoom.createFlow(db, inTransaction = false, tableNames, callable). */
    public static <R> Flow<R> j(RoomDatabase db, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /** EnumEntriesKt.enumEntries(values). */
    public static <E extends Enum<E>> EnumEntries<E> n(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
