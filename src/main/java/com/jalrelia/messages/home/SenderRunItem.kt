/*
 * Renders one message row of a chat thread inside a lazy list. For the row at index it reads the
 * paged message and uses its neighbours to decide on a date gap and on hiding the avatar. It then
 * emits a full-width column with an optional 14dp gap, a SenderRunRow for that single message and,
 * on the last viewed message, a 10dp gap plus the new-messages divider. The sticky avatar and
 * remaining-new counter are read during composition.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.home

import B.b_2
import androidx.compose.foundation.layout.Arrangement
import B.x_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import h0.a_2.c as materializeModifier
import F0.j_2
import V.d_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.jalrelia.messages.core.db.NotificationEntity

internal class SenderRunItem(
    private val messageItems: LazyPagingItems<NotificationEntity>,
    private val showNewHeader: Boolean,
    private val resume: ChatResumeState,
    private val stickyAvatar: State<StickyAvatarState?>,
    private val thread: ChatThread,
    private val onOpenMessage: (NotificationEntity) -> Unit,
    private val remainingNewCount: MutableIntState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left index undetermined, it is marked changed (32) or unchanged (16); the
        // row is skipped only when nothing tracked changed and skipping is allowed.
        if (((if ((changed and 48) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 145) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A row whose message is not loaded yet emits nothing.
        val message = messageItems[index]?.takeIf { it != null } ?: return
        // The last index has no next message, so it always gets the date gap; otherwise the gap
        // appears only when index and index+1 fall on different posted days.
        val nextMessage = if (index + 1 < messageItems.itemCount) getMessageItem(
            messageItems,
            index + 1,
        ) else null
        val showDate =
            nextMessage == null || !samePostedDay(nextMessage.postedAt, message.postedAt)
        val messageCount = messageItems.itemCount
        // The lookup lambda is cached across recompositions and rebuilt only when messageItems
        // changes, so shouldHideAvatar gets the same function each time.
        composer.startReplaceableGroup(5004770)
        val invalid: Boolean = composer.changed(messageItems)
        var rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue == androidx.compose.runtime.Composer.Empty) {
            rememberedValue = { position: Int -> getMessageItem(messageItems, position) }
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val shouldHideAvatar =
            shouldHideAvatar(index, messageCount, rememberedValue as (Int) -> NotificationEntity?)
        // Hidden either by the run rule or because the sticky avatar currently sits on this row.
        val avatarHidden =
            shouldHideAvatar || stickyAvatar.value?.pinnedIndex == index
        // showAvatar ignores the sticky pin, so a pinned row has showAvatar true and avatarHidden
        // true at once; SenderRunRow gets both.
        val showAvatar = !shouldHideAvatar
        // An id of 0 or less never matches; with lastViewedMessageId 42, only the row holding
        // message 42 gets the divider.
        val showNewDivider =
            showNewHeader && resume.lastViewedMessageId > 0 && message.id == resume.lastViewedMessageId
        // Full-width column holding the date gap, the sender row and the optional divider.
        val modifier = Modifier.fillMaxWidth(1f)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val factory = j_2.b
        // The column node is created on first insertion and reused afterwards; its measure policy,
        // composition locals and modifier are then set on it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d_2.R(composer, measurePolicy, j_2.f)
        d_2.R(composer, localMap, j_2.e)
        @Suppress("UNCHECKED_CAST")
        val setCompositeKeyHash = j_2.g as Any?.(Int) -> Unit
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        d_2.R(composer, materialized, j_2.d)
        // The group keeps slot positions the same whether or not the gap is emitted.
        composer.startReplaceableGroup(-1152522312)
        if (showDate) {
            b_2.b(composer, Modifier.height(14.dp))
        }
        composer.endReplaceableGroup()
        SenderRunRow(
            listOf(message),
            thread.isGroup,
            thread.iconPath,
            message.senderName,
            avatarHidden,
            showAvatar,
            onOpenMessage,
            composer,
            0,
            0,
        )
        composer.startReplaceableGroup(-1152502986)
        if (showNewDivider) {
            b_2.b(composer, Modifier.height(10.dp))
            val count = remainingNewCount.intValue
            // The count is kept at 1 or more, so a counter at 0 still shows 1.
            NewMessagesDivider(if (count < 1) 1 else count, composer, 0)
        }
        composer.endReplaceableGroup()
        // This closes the node opened by startReusableNode.
        composer.endNode()
    }

    companion object {
        fun getMessageItem(items: LazyPagingItems<NotificationEntity>, index: Int): NotificationEntity? {
            // peek reads without counting as an access for paging, so neighbour lookups do not
            // trigger loads as the row's own indexed read can.
            return items.peek(index)
        }
    }
}
