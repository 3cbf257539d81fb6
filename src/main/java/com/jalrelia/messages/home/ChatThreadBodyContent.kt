/*
 * Draws the scrollable body of a chat thread: a gradient-backed box holding a bottom-anchored
 * message list, with three overlays stacked above it by zIndex (new-messages header 3, day chip 2,
 * avatar strip 1). All inputs come through the constructor. The paging items and list state feed
 * the LazyColumn. The sticky avatar and sticky day holders are read here to place overlays and are
 * also handed to ChatThreadItemFor. passNewHeaderGate is reached from two paths, any pointer event
 * on the body and the header's jump action, both with the same six arguments.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.jalrelia.messages.core.db.NotificationEntity
import kotlin.math.roundToInt

/**
 * Bundles the thread body's inputs so invoke only needs the scaffold padding. The MutableState and
 * MutableIntState fields are passed in rather than created here, so their values live outside this
 * object and can change between compositions.
 */
internal class ChatThreadBodyContent(
    private val chatBg: Color,
    private val chatBgAccent: Color,
    private val resume: ChatResumeState,
    private val newHeaderGatePassed: MutableState<Boolean>,
    private val messageItems: LazyPagingItems<NotificationEntity>,
    private val listState: LazyListState,
    private val seenNewIndices: Set<Int>,
    private val remainingNewCount: MutableIntState,
    private val showProCta: Boolean,
    private val showNewHeader: Boolean,
    private val stickyAvatar: MutableState<StickyAvatarState?>,
    private val thread: ChatThread,
    private val onOpenMessage: (NotificationEntity) -> Unit,
    private val appName: String,
    private val hiddenCount: Int,
    private val onOpenPremium: () -> Unit,
    private val stickyDay: MutableState<StickyDayState?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding comes before background in the chain, so the gradient fills only the padded area
        // inside the scaffold bars, not the space under them.
        val bodyModifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(
                Brush.linearGradient(
                    listOf(chatBg, chatBgAccent, chatBg)
                )
            )
            // Any touch on the thread body runs the "new messages" gate check.
            .pointerInput(resume.newCount) {
                // pointerInput restarts this block only when resume.newCount changes. Any other
                // constructor values the loop captured stay as they were when it last started.
                awaitPointerEventScope {
                    while (true) {
                        // The Initial pass sees each event before the list and its items do.
                        // Nothing here consumes the event, so scrolls and taps still reach them.
                        awaitPointerEvent(PointerEventPass.Initial)
                        passNewHeaderGate(newHeaderGatePassed, resume, messageItems, listState, seenNewIndices, remainingNewCount)
                    }
                }
            }

        Box(modifier = bodyModifier) {
            // Top content padding depends on which top elements are shown: both the CTA and the
            // header give 110 dp, the header alone 72 dp, the CTA alone 56 dp, and neither 12 dp.
            val listTopPadding = when {
                showProCta && showNewHeader -> 110.dp
                showNewHeader -> 72.dp
                showProCta -> 56.dp
                else -> 12.dp
            }
            // reverseLayout places index 0 at the bottom and opens the list there, so the first
            // paged item sits at the bottom and higher indices stack upward.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    start = 10.dp,
                    top = listTopPadding,
                    end = 10.dp,
                    bottom = 12.dp
                ),
                reverseLayout = true
            ) {
                // Rows are keyed by entity id through itemKey, so a row keeps its state when pages
                // load or items shift. Unloaded slots get a placeholder key. The single
                // contentType lets every row reuse the same composition slots.
                items(
                    count = messageItems.itemCount,
                    key = messageItems.itemKey { it.id },
                    contentType = { "msg" }
                ) { i ->
                    ChatThreadItemFor(
                        messageItems = messageItems,
                        i = i,
                        showNewHeader = showNewHeader,
                        resume = resume,
                        stickyAvatar = stickyAvatar,
                        thread = thread,
                        onOpenMessage = onOpenMessage,
                        remainingNewCount = remainingNewCount
                    )
                }
                // The CTA is emitted after every message item, so in the reversed layout it sits
                // above the last loaded message at the top end of the scroll.
                if (showProCta) {
                    item { ChatThreadProCta(appName, hiddenCount, onOpenPremium) }
                }
            }
            if (showNewHeader) {
                // Reading intValue during composition subscribes this scope to remainingNewCount,
                // so the header's number redraws whenever that count changes.
                val newCount = remainingNewCount.intValue
                val jump = { passNewHeaderGate(newHeaderGatePassed, resume, messageItems, listState, seenNewIndices, remainingNewCount) }
                NewMessagesHeader(
                    newCount = newCount,
                    onJump = jump,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .zIndex(3f)
                        .padding(
                            start = 16.dp,
                            top = NewMessagesHeaderTopPadding,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                )
            }
            // The chip exists only while stickyDay holds a value. Its offsetY is rounded to whole
            // pixels and applied as a vertical shift from the top centre.
            stickyDay.value?.let { day ->
                StickyDayChip(
                    label = day.label,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .zIndex(2f)
                        .offset { IntOffset(0, day.offsetY.roundToInt()) }
                )
            }
            // Clipped strip at the top that holds the sticky sender avatar.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .zIndex(1f)
                    .fillMaxWidth()
                    .height(StickyAvatarTopPadding + AvatarSize + AvatarStickyPushGap + 8.dp)
                    .padding(start = 10.dp)
                    .clipToBounds()
            ) {
                // The avatar is shifted by offsetY inside a strip that is clipped to its bounds.
                // The strip's height is the avatar top padding plus the avatar size plus the push
                // gap plus 8 dp, so any part pushed beyond that is hidden.
                stickyAvatar.value?.let { avatar ->
                    MessageAvatar(
                        avatar.message,
                        thread.isGroup,
                        thread.iconPath,
                        avatar.message.senderName,
                        Modifier.offset { IntOffset(0, avatar.offsetY.roundToInt()) }
                    )
                }
            }
        }
    }
}
