package com.jalrelia.messages.home

import V.asComposable
import V.call
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import com.jalrelia.messages.R
import com.jalrelia.messages.ads.AdUnits
import com.jalrelia.messages.ads.BannerAd
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.ui.UnreadCountBadge
import com.jalrelia.messages.core.ui.formatRelativeTime
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person

/** Space between the top of the chat and the "new messages" header. */
internal val NewMessagesHeaderTopPadding = 8.dp

/** Space between the top of the chat and the sticky avatar while nothing pushes it. */
internal val StickyAvatarTopPadding = 12.dp

/** Size of a sender's avatar beside their messages. */
internal val AvatarSize = 32.dp

/** Room kept below the sticky avatar: the end of its sender's run pushes it up from there. */
internal val AvatarStickyPushGap = 4.dp

/** Space between the top of the chat and the sticky day chip. */
private val StickyDayTopPadding = 8.dp

/** Where the sticky day chip goes while the "new messages" header is shown above it. */
private val StickyDayBelowHeaderPadding = 56.dp

/**
 * One chat thread of an app: its messages newest at the bottom, grouped by sender with one avatar
 * per run, a sticky day chip and avatar, and, when messages arrived since the last visit, a
 * "new messages" header and a divider under the last message seen. Leaving the chat (or the app
 * going to the background) marks the thread viewed. Free users whose log size hides messages get
 * an upgrade card above the oldest one shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatThreadScreen(
    thread: ChatThread,
    appName: String,
    packageName: String,
    messageItems: LazyPagingItems<NotificationEntity>,
    totalMessageCount: Int,
    adsEnabled: Boolean,
    premium: Boolean,
    logSize: Int,
    onBack: () -> Unit,
    onOpenMessage: (NotificationEntity) -> Unit,
    onOpenPremium: () -> Unit = {},
    onMarkViewed: () -> Unit = {},
) {
    // Where the user left off, as it was when the chat opened: marking the thread viewed moves the
    // stored cursor, but not the divider shown during this visit.
    val resume = remember(thread.key) {
        // Keyed on thread.key alone, so later changes to this thread's stored cursor or unread
        // count do not reach it while the chat stays open.
        ChatResumeState(thread.lastViewedMessageId, thread.lastViewedPostedAt, thread.unreadCount)
    }
    // Starts false for each thread key. Once set, it stays true for that key, so the header never
    // comes back during the visit.
    val newHeaderGatePassed = remember(thread.key) { mutableStateOf(false) }
    // Indices of the new messages seen on screen so far.
    val seenNewIndices = remember(thread.key) { mutableSetOf<Int>() }
    // Starts at the count known at open and only goes down as new messages are seen. It never
    // drops below zero.
    val remainingNewCount = remember(thread.key) { mutableIntStateOf(resume.newCount) }
    val listState = rememberLazyListState()
    // Set only by the layout collector below, which recomputes it on every layout change.
    val stickyAvatar = remember { mutableStateOf<StickyAvatarState?>(null) }
    val stickyDay = remember { mutableStateOf<StickyDayState?>(null) }
    // The header needs new messages at open and a gate not yet passed. Opening with newCount 0
    // never shows it.
    val showNewHeader = resume.newCount > 0 && !newHeaderGatePassed.value
    // Free users see only the newest logSize messages of a thread.
    val showProCta = !premium && logSize > 0 && totalMessageCount > logSize
    // Here that gives 70 hidden messages. When the thread fits in logSize, the value is zero or
    // negative and showProCta is false.
    val hiddenCount = totalMessageCount - logSize
    val context = LocalContext.current
    val density = LocalDensity.current

    // The latest callback runs on ON_PAUSE and when the chat leaves the composition.
    val latestMarkViewed = rememberUpdatedState(onMarkViewed)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner gets its own observer. The disposable returned here runs
    // when the owner changes or the chat leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) latestMarkViewed.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        ChatThreadMarkViewedDisposable(latestMarkViewed, lifecycleOwner, observer)
    }

    // The sticky day chip and avatar follow the list as it scrolls and pages in.
    LaunchedEffect(listState, messageItems, showNewHeader) {
        // showNewHeader is a key because stickyDayFor reads it. When the header goes, the effect
        // restarts and the day chip moves up from 56dp to 8dp.
        snapshotFlow { listState.layoutInfo }.collect { info ->
            stickyDay.value = stickyDayFor(info, messageItems, context, density, showNewHeader)
            stickyAvatar.value = stickyAvatarFor(info, messageItems, density)
        }
    }

    val body = ChatThreadBodyContent(
        MaterialTheme.colorScheme.surface,
        MaterialTheme.colorScheme.surfaceContainerLow,
        resume,
        newHeaderGatePassed,
        messageItems,
        listState,
        seenNewIndices,
        remainingNewCount,
        showProCta,
        showNewHeader,
        stickyAvatar,
        thread,
        onOpenMessage,
        appName,
        hiddenCount,
        onOpenPremium,
        stickyDay,
    )
    // The pointer block restarts when newCount or the gate effect changes, because both are its
    // keys.
    Scaffold(
        // A tap anywhere, the top bar included, also counts the new messages on screen as seen.
        modifier = Modifier.pointerInput(
            resume.newCount,
            NewHeaderGateEffect(newHeaderGatePassed, resume, messageItems, listState, seenNewIndices, remainingNewCount),
        ),
        topBar = {
            TopAppBar(
                title = { ChatThreadTopBarContent(thread, packageName, totalMessageCount, appName)() },
                navigationIcon = ChatThreadBackContent(onBack).asComposable(),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    scrolledContainerColor = MaterialTheme.colorScheme.background,
                ),
            )
        },
        bottomBar = {
            if (adsEnabled) {
                BannerAd(Modifier.fillMaxWidth().padding(bottom = 4.dp), AdUnits.BANNER_APP_DETAIL)
            }
        },
    ) { padding -> body(padding) }
}

/** A list item of the chat: the [SenderRunItem] of message [i]. */
@Composable
internal fun LazyItemScope.ChatThreadItemFor(
    messageItems: LazyPagingItems<NotificationEntity>,
    i: Int,
    showNewHeader: Boolean,
    resume: ChatResumeState,
    stickyAvatar: MutableState<StickyAvatarState?>,
    thread: ChatThread,
    onOpenMessage: (NotificationEntity) -> Unit,
    remainingNewCount: MutableIntState,
) {
    val item: @Composable LazyItemScope.(Int) -> Unit =
        SenderRunItem(messageItems, showNewHeader, resume, stickyAvatar, thread, onOpenMessage, remainingNewCount).asComposable()
    item(i)
}

/**
 * The messages of one sender: the avatar column (empty where the avatar is hidden: the run goes
 * on above, or the sticky avatar stands in for it), the sender's name at the start of a run in a
 * group, then one bubble per message. Tapping a bubble opens the message's actions.
 */
@Composable
internal fun SenderRunRow(
    messages: List<NotificationEntity>,
    isGroup: Boolean,
    iconPath: String?,
    senderName: String?,
    avatarHidden: Boolean,
    showAvatar: Boolean,
    onOpenMessage: (NotificationEntity) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The box keeps its AvatarSize even when empty, so the bubbles of every run start at the
        // same x.
        Box(Modifier.size(AvatarSize)) {
            // messages.isNotEmpty() guards first(), which throws on an empty list. An empty run
            // shows only the blank box.
            if (showAvatar && !avatarHidden && messages.isNotEmpty()) {
                MessageAvatar(messages.first(), isGroup, iconPath, senderName, Modifier)
            }
        }
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The name shows only in groups, only on the row that shows the avatar, and only when
            // it is not blank. The check also smart-casts senderName to non-null.
            if (isGroup && showAvatar && !senderName.isNullOrBlank()) {
                Text(
                    text = senderName,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            messages.forEach { message -> MessageBubble(message, onOpenMessage) }
        }
    }
}

/** One message: its text (or the deleted note), an attached image, a favourite star and the time. */
@Composable
private fun MessageBubble(message: NotificationEntity, onOpenMessage: (NotificationEntity) -> Unit) {
    // Bubbles grow with their text up to 300dp wide, then wrap.
    Surface(
        onClick = { onOpenMessage(message) },
        modifier = Modifier.widthIn(max = 300.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            // A body that is empty or only whitespace falls back to the title.
            Text(
                text = message.body.ifBlank { message.title },
                style = MaterialTheme.typography.bodyMedium,
                fontStyle = if (message.isDeleted) FontStyle.Italic else null,
            )
            if (message.isDeleted) {
                Text(
                    text = stringResource(R.string.chat_message_deleted),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // A blank path counts as no image.
            val image = message.imagePath?.takeIf { it.isNotBlank() }
            if (image != null) {
                AsyncImage(
                    model = File(image),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.padding(top = 6.dp).size(200.dp).clip(RoundedCornerShape(12.dp)),
                )
            }
            Row(modifier = Modifier.align(Alignment.End), verticalAlignment = Alignment.CenterVertically) {
                if (message.isFavorite) {
                    Icon(
                        Icons.Filled.Star,
                        contentDescription = stringResource(R.string.action_favorite),
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.width(4.dp))
                }
                Text(
                    text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(message.postedAt)),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * A round avatar: the picture the message carried, else (outside groups) the thread's picture,
 * else the sender's initial, else a person or group icon.
 */
@Composable
internal fun MessageAvatar(
    message: NotificationEntity,
    isGroup: Boolean,
    iconPath: String?,
    senderName: String?,
    modifier: Modifier = Modifier,
) {
    // The message's own picture wins. The thread's picture is used only outside groups, where it
    // stands for the one sender.
    val path = message.iconPath?.takeIf { it.isNotBlank() } ?: iconPath.takeIf { !isGroup }
    // The existence check runs once per path. A file that appears later at the same path is only
    // picked up when the path changes.
    val file = remember(path) { path?.let(::File)?.takeIf { it.exists() } }
    Box(
        modifier = modifier
            .size(AvatarSize)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        // The first non-space character, uppercased. A null or blank name gives null and falls
        // through to the icon.
        val initial = senderName?.trim()?.firstOrNull()?.uppercaseChar()
        when {
            file != null -> AsyncImage(
                model = file,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(AvatarSize),
            )
            initial != null -> Text(
                text = initial.toString(),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
            else -> Icon(
                imageVector = if (isGroup) Icons.Filled.Groups else Icons.Filled.Person,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }
}

/**
 * A thread in the app detail list: its picture, title, newest message (or its message count),
 * the time of that message and the unread badge.
 */
@Composable
internal fun ConversationRow(thread: ChatThread, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked once per iconPath, as in MessageAvatar. A missing or absent file shows the group
        // or person icon.
        val file = remember(thread.iconPath) { thread.iconPath?.let(::File)?.takeIf { it.exists() } }
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            if (file != null) {
                AsyncImage(
                    model = file,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(44.dp),
                )
            } else {
                Icon(
                    imageVector = if (thread.isGroup) Icons.Filled.Groups else Icons.Filled.Person,
                    contentDescription = stringResource(if (thread.isGroup) R.string.chat_kind_group else R.string.chat_kind_direct),
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = thread.title,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // A postedAt of zero or below is taken as no time, and no spacer or label is
                // drawn.
                if (thread.postedAt > 0) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = formatRelativeTime(thread.postedAt),
                        style = MaterialTheme.typography.labelSmall,
                        color = if (thread.unreadCount > 0) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                    )
                }
            }
            Spacer(Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = thread.preview.ifBlank {
                        if (thread.count == 1) {
                            stringResource(R.string.chat_list_count_one)
                        } else {
                            stringResource(R.string.chat_list_count_many, thread.count)
                        }
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // No badge at zero unread.
                if (thread.unreadCount > 0) {
                    Spacer(Modifier.width(8.dp))
                    UnreadCountBadge(thread.unreadCount)
                }
            }
        }
    }
}

/** The upgrade card above the oldest message a free user sees: the [ProUnlockItem]. */
@Composable
internal fun LazyItemScope.ChatThreadProCta(appName: String, hiddenCount: Int, onOpenPremium: () -> Unit) {
    val item: @Composable LazyItemScope.() -> Unit = ProUnlockItem(appName, hiddenCount, onOpenPremium).asComposable()
    item()
}

/** The pill over the chat that counts the new messages not seen yet. */
@Composable
internal fun NewMessagesHeader(newCount: Int, onJump: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        onClick = onJump,
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.primaryContainer,
        shadowElevation = 2.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(
                text = pluralStringResource(R.plurals.chat_new_since_last_opened, newCount, newCount),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/** The line under the last message seen before this visit. */
@Composable
internal fun NewMessagesDivider(count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalDivider(modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.primary)
        Text(
            text = pluralStringResource(R.plurals.chat_new_since_last_opened, count, count),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
        HorizontalDivider(modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.primary)
    }
}

/** The day of the messages at the top of the chat. */
@Composable
internal fun StickyDayChip(label: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
        shadowElevation = 1.dp,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        )
    }
}

/**
 * Counts the new messages on screen as seen. The new ones are the newest [ChatResumeState.newCount]
 * messages, at the bottom of the reversed list (indices below that count). Once every new message
 * that is loaded has been seen, the gate passes and the "new messages" header goes away.
 */
internal fun passNewHeaderGate(
    newHeaderGatePassed: MutableState<Boolean>,
    resume: ChatResumeState,
    messageItems: LazyPagingItems<NotificationEntity>,
    listState: LazyListState,
    seenNewIndices: Set<Int>,
    remainingNewCount: MutableIntState,
) {
    // Once passed, the gate is final for this thread key.
    if (newHeaderGatePassed.value) return
    val loaded = messageItems.itemCount
    // Without this check, 0 seen >= minOf(newCount, 0) would pass the gate before any message had
    // loaded.
    if (loaded == 0) return
    // The set is made mutable by the screen; the callbacks hold it as a plain Set.
    val seen = seenNewIndices as MutableSet<Int>
    // Only items that are both loaded (index < itemCount) and new (index < newCount) are counted.
    // This leaves out the upgrade card and older messages.
    listState.layoutInfo.visibleItemsInfo
        .filter { isIndexBelowLimit(loaded, it) && isIndexBelowCount(resume.newCount, it) }
        .forEach { seen.add(it.index) }
    // For example, newCount 5 with 3 indices seen leaves 2 remaining.
    remainingNewCount.intValue = (resume.newCount - seen.size).coerceAtLeast(0)
    // Only loaded messages must be seen. With newCount 10 and 6 loaded, seeing those 6 passes the
    // gate.
    if (seen.size >= minOf(resume.newCount, loaded)) newHeaderGatePassed.value = true
}

/** Whether [item] is one of the first [limit] items: a loaded message. */
fun isIndexBelowLimit(limit: Int, item: LazyListItemInfo): Boolean = item.index < limit

/** Whether [item] is one of the first [count] items: a new message. */
fun isIndexBelowCount(count: Int, item: LazyListItemInfo): Boolean = item.index < count

/** Whether two times fall on the same local calendar day. */
internal fun samePostedDay(a: Long, b: Long): Boolean {
    // Calendar.getInstance uses the default time zone, so days are local days.
    val first = Calendar.getInstance().apply { timeInMillis = a }
    val second = Calendar.getInstance().apply { timeInMillis = b }
    // Both YEAR and DAY_OF_YEAR must match. The same day-of-year in different years does not count
    // as the same day.
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

/**
 * Whether message [index] shows no avatar of its own: the message above it (the older one, at
 * index + 1) is from the same sender on the same day, so the run's avatar sits at its top.
 */
internal fun shouldHideAvatar(index: Int, count: Int, itemAt: (Int) -> NotificationEntity?): Boolean {
    // The last item has no older neighbour, so it always starts a run and shows its avatar.
    if (index + 1 >= count) return false
    // A message that is not loaded on either side keeps its avatar shown, because nothing can be
    // compared.
    val message = itemAt(index) ?: return false
    val older = itemAt(index + 1) ?: return false
    // Two null sender names count as the same sender.
    return older.senderName == message.senderName && samePostedDay(older.postedAt, message.postedAt)
}

/** A message of the paged list without asking Paging to load around it. */
fun getMessageItem(items: LazyPagingItems<NotificationEntity>, index: Int): NotificationEntity? =
    SenderRunItem.getMessageItem(items, index)

/** "Today", "Yesterday" or the date of [millis]. */
private fun dayLabel(context: android.content.Context, millis: Long): String {
    val now = System.currentTimeMillis()
    return when {
        samePostedDay(millis, now) -> context.getString(R.string.today)
        samePostedDay(millis, now - DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.yesterday)
        else -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))
    }
}

/** The messages shown, topmost last; the upgrade card, the last item, is left out. */
private fun visibleMessages(info: LazyListLayoutInfo, count: Int): List<LazyListItemInfo> =
    info.visibleItemsInfo.filter { it.index < count }.sortedBy { it.index }

/** The sticky day chip: the day of the topmost message on screen. */
private fun stickyDayFor(
    info: LazyListLayoutInfo,
    messageItems: LazyPagingItems<NotificationEntity>,
    context: android.content.Context,
    density: Density,
    belowHeader: Boolean,
): StickyDayState? {
    // No chip when nothing is on screen or the topmost message is not loaded.
    val top = visibleMessages(info, messageItems.itemCount).lastOrNull() ?: return null
    val message = getMessageItem(messageItems, top.index) ?: return null
    // The padding is converted to pixels. At density 2.75, 8dp gives 22px and 56dp gives 154px.
    val offset = with(density) { (if (belowHeader) StickyDayBelowHeaderPadding else StickyDayTopPadding).toPx() }
    return StickyDayState(dayLabel(context, message.postedAt), offset)
}

/**
 * The sticky avatar: the avatar of the run that reaches above the top of the chat, held at the top
 * until the run's last message pushes it up. None while the run's own avatar is on screen. The list
 * is reversed, so an item's offsets count from the bottom: an item's top sits
 * viewportEndOffset - (offset + size) below the top of the chat.
 */
private fun stickyAvatarFor(
    info: LazyListLayoutInfo,
    messageItems: LazyPagingItems<NotificationEntity>,
    density: Density,
): StickyAvatarState? {
    val count = messageItems.itemCount
    val visible = visibleMessages(info, count)
    val top = visible.lastOrNull() ?: return null
    val itemAt = { index: Int -> getMessageItem(messageItems, index) }
    val topPadding = with(density) { StickyAvatarTopPadding.toPx() }
    // The run's first message, which carries its avatar, is at or above the topmost one shown.
    var runStart = top.index
    while (shouldHideAvatar(runStart, count, itemAt)) runStart++
    val topEdge = info.viewportEndOffset - (top.offset + top.size)
    // No sticky avatar when the topmost item starts its own run and its top is at or below the
    // padding, since its own avatar is visible.
    if (runStart == top.index && topEdge >= topPadding) return null
    // Returns null when the run's first message is not loaded yet.
    val message = itemAt(runStart) ?: return null
    // The run's last message on screen: the avatar stays above its bottom edge.
    var runEnd = top.index
    while (runEnd > 0 && shouldHideAvatar(runEnd - 1, count, itemAt)) runEnd--
    val bottom = visible.firstOrNull { it.index == runEnd }
    val pushLimit = with(density) { (AvatarSize + AvatarStickyPushGap).toPx() }
    val offsetY = if (bottom == null) {
        topPadding
    } else {
        // viewportEndOffset - offset is the run end's bottom edge from the top. With 1000 - 980 =
        // 20px and a 36px limit, the avatar sits at -16, pushed above the top.
        minOf(topPadding, (info.viewportEndOffset - bottom.offset) - pushLimit)
    }
    return StickyAvatarState(message, runStart, offsetY)
}

// The forms below are how callers that hold the composer reach these composables: with the composer
// in hand and their $changed (and $default) masks. The restart entries of the Java lambda classes
// return Unit as an object, as a lambda body does.

@JvmName("senderRunRowWithComposer")
internal fun SenderRunRow(
    messages: List<NotificationEntity>,
    isGroup: Boolean,
    iconPath: String?,
    senderName: String?,
    avatarHidden: Boolean,
    showAvatar: Boolean,
    onOpenMessage: (NotificationEntity) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.call { SenderRunRow(messages, isGroup, iconPath, senderName, avatarHidden, showAvatar, onOpenMessage) }
}

@JvmName("newMessagesDividerWithComposer")
internal fun NewMessagesDivider(count: Int, composer: Composer, changed: Int) {
    composer.call { NewMessagesDivider(count) }
}

fun senderRunRowAdapter(
    messages: List<NotificationEntity>,
    isGroup: Boolean,
    iconPath: String?,
    senderName: String?,
    avatarHidden: Boolean,
    showAvatar: Boolean,
    onOpenMessage: (NotificationEntity) -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any {
    SenderRunRow(messages, isGroup, iconPath, senderName, avatarHidden, showAvatar, onOpenMessage, composer, changed or 1, default)
    return Unit
}

/** The second restart entry of [SenderRunRow]; the same call. */
fun senderRunRowReplay(
    messages: List<NotificationEntity>,
    isGroup: Boolean,
    iconPath: String?,
    senderName: String?,
    avatarHidden: Boolean,
    showAvatar: Boolean,
    onOpenMessage: (NotificationEntity) -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = senderRunRowAdapter(messages, isGroup, iconPath, senderName, avatarHidden, showAvatar, onOpenMessage, changed, default, composer, force)

fun conversationRowAdapter(thread: ChatThread, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any =
    composer.call { ConversationRow(thread, onClick) }

/** [default] bit 4: [modifier] left out. */
fun messageAvatarAdapter(
    message: NotificationEntity,
    isGroup: Boolean,
    iconPath: String?,
    senderName: String?,
    modifier: Modifier?,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any = composer.call {
    // A null modifier is replaced as well, so MessageAvatar always gets a non-null one.
    MessageAvatar(message, isGroup, iconPath, senderName, if (default and 16 != 0 || modifier == null) Modifier else modifier)
}

/** [default] bit 1: [modifier] left out. */
fun stickyDayChipAdapter(modifier: Modifier?, label: String, changed: Int, default: Int, composer: Composer, force: Int): Any =
    composer.call { StickyDayChip(label, if (default and 2 != 0 || modifier == null) Modifier else modifier) }

/** ChatThreadScreen's default onOpenPremium. */
fun emptyAction(): Any = Unit

/** ChatThreadScreen's default onMarkViewed. */
fun noOpAction(): Any = Unit

/** A bubble's tap: `{ onOpenMessage(message) }`. */
fun onNotificationSelected(onOpenMessage: (NotificationEntity) -> Unit, message: NotificationEntity): Any = onOpenMessage(message)

/** The chat body ([ChatThreadBodyContent]): the list's keys, the header's jump, the sticky offsets. */
internal object ChatThreadBodyCallbacks {
    @JvmStatic
    fun messageKey(message: NotificationEntity): Any = message.id

    @JvmStatic
    fun contentType(index: Int): Any = "msg"

    @JvmStatic
    fun runPassNewHeaderGate(
        newHeaderGatePassed: MutableState<Boolean>,
        resume: ChatResumeState,
        messageItems: LazyPagingItems<NotificationEntity>,
        listState: LazyListState,
        seenNewIndices: Set<Int>,
        remainingNewCount: MutableIntState,
    ): Any = passNewHeaderGate(newHeaderGatePassed, resume, messageItems, listState, seenNewIndices, remainingNewCount)

    @JvmStatic
    fun stickyDayOffset(day: StickyDayState, density: Density): Any = IntOffset(0, day.offsetY.roundToInt())

    @JvmStatic
    fun stickyAvatarOffset(avatar: StickyAvatarState, density: Density): Any = IntOffset(0, avatar.offsetY.roundToInt())
}

/** The chat body's gate check run as the body draws. */
internal object ChatThreadBodyDrawGate {
    @JvmStatic
    fun invokeNewHeaderGate(
        newHeaderGatePassed: MutableState<Boolean>,
        resume: ChatResumeState,
        messageItems: LazyPagingItems<NotificationEntity>,
        listState: LazyListState,
        seenNewIndices: Set<Int>,
        remainingNewCount: MutableIntState,
        scope: DrawScope,
    ): Any = NewHeaderGateEffect.invokeNewHeaderGate(newHeaderGatePassed, resume, messageItems, listState, seenNewIndices, remainingNewCount)
}

/** A list item's look-up of its neighbour ([SenderRunItem]). */
internal object ChatThreadItemLookup {
    @JvmStatic
    fun getMessageItem(items: LazyPagingItems<NotificationEntity>, index: Int): Any? = SenderRunItem.getMessageItem(items, index)
}
