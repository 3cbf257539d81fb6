package com.jalrelia.messages.core.ui

import android.text.format.DateUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalrelia.messages.R
import com.jalrelia.messages.core.model.HomeFilter
import V.asComposable
import V.call
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Time of a message for lists: the clock time when it is from today, "Yesterday" when it is from
 * the day before, else the date (with the year only when it is not the current year).
 */
fun formatRelativeTime(millis: Long): String = formatRelativeTime(millis, System.currentTimeMillis())

/**
 * Days are compared by calendar fields in the default time zone, not by elapsed time. 23:59 the
 * day before and 00:01 today are two minutes apart but show as "Yesterday". A time later than now
 * falls through to the date.
 */
internal fun formatRelativeTime(millis: Long, now: Long): String {
    val then = Calendar.getInstance().apply { timeInMillis = millis }
    val today = Calendar.getInstance().apply { timeInMillis = now }
    // DAY_OF_YEAR repeats every year, so it only means "today" together with the year.
    val sameYear = then.get(Calendar.YEAR) == today.get(Calendar.YEAR)
    if (sameYear && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
        return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(then.time)
    }
    // The clone keeps today unchanged. Subtracting a day on 1 January lands in the previous year,
    // which is why the year is compared against yesterday rather than reusing sameYear.
    val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
    if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
        then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
    ) {
        // The platform's own word for the day before, in the current locale.
        return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.DAY_IN_MILLIS).toString()
    }
    // A skeleton lets the locale choose field order and separators, so "dMMM" can become "d MMM"
    // or "MMM d".
    val skeleton = if (sameYear) "dMMM" else "dMMMyyyy"
    val pattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)
    return java.text.SimpleDateFormat(pattern, Locale.getDefault()).format(then.time)
}

/**
 * Counts as chips show them: below a thousand as they are, then with one decimal and a K or M
 * suffix (1234 -> "1.2K"); a trailing ".0" is dropped.
 */
fun formatCompactCount(count: Int): String {
    // Locale.ROOT keeps the dot as the decimal separator; in a comma locale "2,0" would not match
    // removeSuffix(".0").
    fun compact(value: Double, suffix: String): String {
        val text = String.format(Locale.ROOT, "%.1f", value)
        return text.removeSuffix(".0") + suffix
    }
    return when {
        // Negative counts fall into this branch and print as they are. Examples: 1_500 gives
        // "1.5K", 2_000 gives "2K", 1_240_000 gives "1.2M".
        count < 1_000 -> count.toString()
        count < 1_000_000 -> compact(count / 1_000.0, "K")
        else -> compact(count / 1_000_000.0, "M")
    }
}

/**
 * The LazyRow key of a chip: the add action has its own key, since its filter repeats the All
 * chip's.
 */
fun categoryChipKey(chip: CategoryChip): Any =
    if (chip.isAddAction) {
        "add"
    } else {
        when (val filter = chip.filter) {
            // Keys must be unique within the row; the prefixes keep a built-in name and a custom
            // id from colliding.
            HomeFilter.All -> "all"
            is HomeFilter.BuiltIn -> "builtin:${filter.category.name}"
            is HomeFilter.Custom -> "custom:${filter.categoryId}"
        }
    }

/**
 * The chips of [CategoryChipRow] as LazyRow items. Returns Unit as an object for the Java lambda
 * classes that hand it on.
 */
@Suppress("UNCHECKED_CAST")
fun filterListContent(
    chips: List<CategoryChip>,
    onAddCategory: (() -> Unit)?,
    pillShape: RoundedCornerShape,
    selected: HomeFilter,
    onSelected: (HomeFilter) -> Unit,
    scope: LazyListScope,
): Any {
    // Key and content type are looked up by index in chips, so they must come from the same list
    // that is rendered.
    scope.items(
        count = chips.size,
        key = ChipItemKey(CategoryCallback(1) as (CategoryChip) -> Any, chips),
        contentType = ChipItemContentType(NoContentType(), chips),
    ) { index ->
        ChipItemContent(chips, index, onAddCategory, pillShape, selected, onSelected)
    }
    return Unit
}

/**
 * A horizontal row of pill chips, one per filter, plus an optional "+" chip that asks for a new
 * category. A change of [scrollToAllSignal] scrolls the row back to its first chip.
 */
@Composable
fun CategoryChipRow(
    chips: List<CategoryChip>,
    selected: HomeFilter,
    onSelected: (HomeFilter) -> Unit,
    onAddCategory: (() -> Unit)? = null,
    scrollToAllSignal: Int = 0,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Only a new value relaunches the effect, so a caller that wants another scroll must pass a
    // different number.
    LaunchedEffect(scrollToAllSignal) {
        // The first composition only records the signal; later values ask for the scroll.
        if (scrollToAllSignal != 0) listState.animateScrollToItem(0)
    }
    // Remembered so recompositions keep the same shape instance; 50 percent corners give a pill.
    val pillShape = remember { RoundedCornerShape(50) }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        filterListContent(chips, onAddCategory, pillShape, selected, onSelected, this)
    }
}

/**
 * A home list row: the app icon, its name, the newest message's preview (or the message count when
 * there is no preview), the time of the newest message and the unread badge.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppListRow(
    packageName: String,
    displayName: String,
    notificationCount: Int,
    lastNotificationAt: Long,
    lastMessagePreview: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    unreadCount: Int = 0,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CachedAppIcon(packageName, 44.dp)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = displayName,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // A time of 0 or less is treated as unknown and hidden.
                if (lastNotificationAt > 0) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = formatRelativeTime(lastNotificationAt),
                        style = MaterialTheme.typography.labelSmall,
                        color = if (unreadCount > 0) {
                            // The time turns primary while there are unread messages, matching the
                            // badge.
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
                    text = lastMessagePreview.ifBlank {
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument.
                        pluralStringResource(R.plurals.chat_messages_count, notificationCount, notificationCount)
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                if (unreadCount > 0) {
                    Spacer(Modifier.width(8.dp))
                    UnreadCountBadge(unreadCount)
                }
            }
        }
    }
}

/**
 * A message in a flat list (favourites, search results): the sender's own icon when the message
 * stored one, else the app icon; title, time, body and an attached image's thumbnail. A deleted
 * message keeps its text, in italics, with the deleted note below.
 */
@Composable
fun MessageListRow(
    title: String,
    body: String,
    timestamp: String,
    packageName: String,
    isDeleted: Boolean,
    isFavorite: Boolean,
    iconPath: String?,
    imagePath: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null or blank path falls back to the app icon.
        if (!iconPath.isNullOrBlank()) {
            AsyncImage(
                model = File(iconPath),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(44.dp).clip(CircleShape),
            )
        } else {
            CachedAppIcon(packageName, 44.dp)
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                if (isFavorite) {
                    Icon(
                        imageVector = Icons.Filled.Favorite,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(start = 6.dp).size(14.dp),
                    )
                }
                Spacer(Modifier.width(8.dp))
                Text(
                    text = timestamp,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // A blank body hides the text line, but a deleted message still shows its note below.
            if (body.isNotBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = body,
                    style = MaterialTheme.typography.bodyMedium,
                    fontStyle = if (isDeleted) FontStyle.Italic else FontStyle.Normal,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (isDeleted) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = stringResource(R.string.chat_message_deleted),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            if (!imagePath.isNullOrBlank()) {
                Spacer(Modifier.height(6.dp))
                AsyncImage(
                    model = File(imagePath),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}

/**
 * A centred icon, title and description for an empty list, with a button when both [actionLabel]
 * and [onAction] are given.
 */
@Composable
fun EmptyState(
    title: String,
    description: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(36.dp),
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        // Both the label and the action are needed; either one alone shows no button.
        if (actionLabel != null && onAction != null) {
            Spacer(Modifier.height(20.dp))
            Button(onClick = onAction) {
                Text(actionLabel)
            }
        }
    }
}

/**
 * A loading skeleton of [rows] list rows that pulse while the real list loads.
 */
@Composable
fun ShimmerListPlaceholder(rows: Int = 8, modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Alpha goes from 0.35 to 0.9 over 900 ms and back again, so one full pulse takes 1.8 s.
    val pulse by transition.animateFloat(
        initialValue = 0.35f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 900), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    val shade = MaterialTheme.colorScheme.surfaceContainerHigh
    // The alpha is applied to the whole column, so all rows pulse together.
    Column(modifier = modifier.fillMaxWidth().alpha(pulse)) {
        repeat(rows) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(shade))
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Box(Modifier.fillMaxWidth(0.45f).height(14.dp).clip(RoundedCornerShape(4.dp)).background(shade))
                    Spacer(Modifier.height(8.dp))
                    Box(Modifier.fillMaxWidth(0.8f).height(12.dp).clip(RoundedCornerShape(4.dp)).background(shade))
                }
            }
        }
    }
}

/**
 * The count of unread messages in a pill; counts above 99 show as "99+".
 */
@Composable
fun UnreadCountBadge(count: Int, modifier: Modifier = Modifier) {
    // A 20 dp minimum with a circle clip keeps one digit round; wider text stretches the badge
    // into a pill.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 100 and above show "99+". Callers show the badge only for counts above 0.
        Text(
            text = if (count > 99) "99+" else count.toString(),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimary,
            maxLines = 1,
        )
    }
}

/**
 * One line of text that, when wider than its space, scrolls to its end and back in a loop.
 */
@Composable
fun MarqueeText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    val offset = remember { Animatable(0f) }
    var containerWidth by remember { mutableIntStateOf(0) }
    var textWidth by remember { mutableIntStateOf(0) }
    // For example, text 300 px wide in a 200 px box scrolls 100 px. Text that fits gives 0 and no
    // scrolling.
    val overflowPx = (textWidth - containerWidth).coerceAtLeast(0).toFloat()
    // New text or a change in overflow restarts the scroll from the start.
    LaunchedEffect(text, overflowPx) {
        offset.snapTo(0f)
        if (overflowPx > 0f) {
            // The scroll never ends, so a host that limits endless animations (a UI test) decides
            // whether it runs.
            val policy = coroutineContext[InfiniteAnimationPolicy]
            if (policy != null) {
                policy.onInfiniteOperation { marqueeScroll(offset, overflowPx) }
            } else {
                marqueeScroll(offset, overflowPx)
            }
        }
    }
    // clipToBounds stops the shifted text from drawing outside the box.
    Box(modifier = modifier.clipToBounds().onSizeChanged { containerWidth = it.width }) {
        // Unbounded wrapContentWidth measures the text at full width. Without it textWidth would
        // equal containerWidth and the overflow would always be 0.
        Text(
            text = text,
            style = style,
            maxLines = 1,
            softWrap = false,
            modifier = Modifier
                .wrapContentWidth(align = Alignment.Start, unbounded = true)
                .onSizeChanged { textWidth = it.width }
                .graphicsLayer { translationX = offset.value },
        )
    }
}

/**
 * The label that opens a group of rows in a settings list.
 */
@Composable
fun SectionLabel(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 6.dp),
    )
}

/**
 * The header over a group of list rows, drawn as a [SectionLabel].
 */
@Composable
fun SectionHeader(text: String) {
    SectionLabel(text)
}

/**
 * A settings row that opens another screen: icon, title, optional subtitle, and the [trailing]
 * content or else a chevron.
 */
@Composable
fun SettingsNavRow(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsRowIcon(icon)
        Spacer(Modifier.width(16.dp))
        SettingsRowTexts(title, subtitle, Modifier.weight(1f))
        // A trailing slot replaces the chevron rather than sitting beside it.
        if (trailing != null) {
            trailing()
        } else {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * A settings row with a switch; the whole row toggles it.
 */
@Composable
fun SettingsToggleRow(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The whole row toggles the switch, with a switch role.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsRowIcon(icon)
        Spacer(Modifier.width(16.dp))
        SettingsRowTexts(title, subtitle, Modifier.weight(1f))
        Spacer(Modifier.width(8.dp))
        // onCheckedChange is null so the switch does not take the click apart from the row.
        Switch(checked = checked, onCheckedChange = null)
    }
}

@Composable
private fun SettingsRowIcon(icon: ImageVector) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.secondaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        SettingsNavRowIcon(icon)
    }
}

@Composable
private fun SettingsRowTexts(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * A single-line search box; the keyboard's search key runs [onSearch].
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onSearch: () -> Unit = {},
) {
    // onSearch fires only from the keyboard's search key, not as the text changes.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        singleLine = true,
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Outlined.Search, contentDescription = null) },
        shape = RoundedCornerShape(28.dp),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    )
}

// The forms below are how compiled callers reach these composables: with the composer in hand,
// their $changed mask and, where the composable has defaults, the $default mask (bit n set =
// parameter n left out). The invoke* ones are the restart entries of the Java lambda classes and
// return Unit as an object.

@JvmName("sectionLabelWithComposer")
fun SectionLabel(text: String, composer: Composer, changed: Int) {
    composer.call { SectionLabel(text) }
}

/** [default] bit 4: [trailing] left out. */
@JvmName("settingsNavRowWithComposer")
fun SettingsNavRow(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    trailing: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bit 4 (value 16) is the fifth parameter, trailing; when it is set the row shows the chevron.
    val trailingContent: (@Composable () -> Unit)? =
        if (default and 16 != 0) null else trailing?.asComposable()
    composer.call { SettingsNavRow(icon, title, subtitle, onClick, trailingContent) }
}

/** [SettingsToggleRow] has no parameter with a default, so [default] is always 0. */
@JvmName("settingsToggleRowWithComposer")
fun SettingsToggleRow(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.call { SettingsToggleRow(icon, title, subtitle, checked, onCheckedChange) }
}

fun invokeSectionLabel(text: String, changed: Int, composer: Composer, force: Int): Any {
    SectionLabel(text, composer, changed or 1)
    return Unit
}

fun invokeSettingsNavRow(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    trailing: Function2<Composer, Int, Unit>?,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any {
    SettingsNavRow(icon, title, subtitle, onClick, trailing, composer, changed or 1, default)
    return Unit
}

fun invokeSettingsToggleRow(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any {
    SettingsToggleRow(icon, title, subtitle, checked, onCheckedChange, composer, changed or 1, default)
    return Unit
}

/** [default] bit 0: [rows] left out, bit 1: [modifier] left out. */
fun invokeShimmerListPlaceholder(rows: Int, modifier: Modifier?, changed: Int, default: Int, composer: Composer, force: Int): Any {
    composer.call {
        // Bit 0 (1) restores the default of 8 rows, which must match ShimmerListPlaceholder's own
        // default. A null modifier counts as left out even without bit 1 (2).
        ShimmerListPlaceholder(
            rows = if (default and 1 != 0) 8 else rows,
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
        )
    }
    return Unit
}

/** [default] bit 1: [modifier] left out. */
fun invokeUnreadCountBadge(count: Int, modifier: Modifier?, changed: Int, default: Int, composer: Composer, force: Int): Any {
    // Bit 1 (2) is modifier, the second parameter; null is treated the same as left out.
    composer.call {
        UnreadCountBadge(count, if (default and 2 != 0 || modifier == null) Modifier else modifier)
    }
    return Unit
}

/** The second restart entry of [UnreadCountBadge] (its early-return path); the same call. */
fun invokeUnreadCountBadgeAlt(count: Int, modifier: Modifier?, changed: Int, default: Int, composer: Composer, force: Int): Any =
    invokeUnreadCountBadge(count, modifier, changed, default, composer, force)

/** [default] bits 3, 4, 5: [modifier], [enabled], [onSearch] left out. */
fun invokeSearchField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier?,
    enabled: Boolean,
    onSearch: (() -> Unit)?,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any {
    composer.call {
        // Bits 3, 4 and 5 are values 8, 16 and 32. The defaults mirror SearchField's own, and a
        // null modifier or onSearch counts as left out even without its bit.
        SearchField(
            value = value,
            onValueChange = onValueChange,
            placeholder = placeholder,
            modifier = if (default and 8 != 0 || modifier == null) Modifier else modifier,
            enabled = if (default and 16 != 0) true else enabled,
            onSearch = if (default and 32 != 0 || onSearch == null) ({}) else onSearch,
        )
    }
    return Unit
}
