/*
 * Turns taps on the chat into the NEW-messages header gate check. invoke hands the pointer scope
 * to detectTapGestures, and each tap forwards the gate flag, resume state, paged messages, list
 * state, seen indices and remaining-new counter to passNewHeaderGate through the companion helper.
 * The tap position is dropped, so the check depends only on list and resume state.
 */
package com.jalrelia.messages.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.paging.compose.LazyPagingItems
import com.jalrelia.messages.core.db.NotificationEntity
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Pointer-input handler that runs the NEW-messages header gate check whenever the
 * gesture detector reports a pointer position.
 */
internal class NewHeaderGateEffect(
    private val newHeaderGatePassed: MutableState<Boolean>,
    private val resume: ChatResumeState,
    private val messageItems: LazyPagingItems<NotificationEntity>,
    private val listState: LazyListState,
    private val seenNewIndices: Set<Int>,
    private val remainingNewCount: MutableIntState,
) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(scope: PointerInputScope) {
        // This suspends for as long as the pointer input stays active; with onDoubleTap null, each
        // tap fires at once instead of waiting to rule out a second tap.
        scope.detectTapGestures(
            onDoubleTap = null,
        ) { _ ->
            invokeNewHeaderGate(
                newHeaderGatePassed,
                resume,
                messageItems,
                listState,
                seenNewIndices,
                remainingNewCount,
            )
        }
    }

    companion object {
        /**
         * This is plain forwarding, so passNewHeaderGate can be called with the same arguments
         * from places other than a tap.
         */
        fun invokeNewHeaderGate(
            newHeaderGatePassed: MutableState<Boolean>,
            state: ChatResumeState,
            messageItems: LazyPagingItems<NotificationEntity>,
            listState: LazyListState,
            seenNewIndices: Set<Int>,
            remainingNewCount: MutableIntState,
        ) {
            passNewHeaderGate(
                newHeaderGatePassed,
                state,
                messageItems,
                listState,
                seenNewIndices,
                remainingNewCount,
            )
        }

    }
}
