/*
 * Packs up to five captured values and a case index into one single-argument callback. Case 0
 * treats the argument as a picked Uri and passes it to onFilePicked together with a coroutine
 * scope, the view model, a context and two states. Any other index treats the argument as a
 * LazyListScope and builds filter list content from a list, a Function0, a shape, a HomeFilter and
 * a Function1. The captured values are cast only inside invoke, so a field of the wrong type fails
 * at that point, not at construction.
 */
package com.jalrelia.messages.backup;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;

import com.jalrelia.messages.core.model.HomeFilter;
import com.jalrelia.messages.core.ui.ComponentsKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


// Runs one of several single-argument callbacks, chosen by caseIndex.
public final class IndexedScreenCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int caseIndex;

    public IndexedScreenCallback(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BackupScreenKt.onFilePicked((CoroutineScope) this.first, (BackupViewModel) this.second, (Context) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (Uri) obj);
            default:
                return ComponentsKt.filterListContent((List) this.first, (Function0) this.second, (RoundedCornerShape) this.third, (HomeFilter) this.fourth, (Function1) this.fifth, (LazyListScope) obj);
        }
    }
}
