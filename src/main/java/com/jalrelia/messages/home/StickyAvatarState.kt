/*
 * Bundles a notification entity with a pinned index and a vertical offset.
 */
package com.jalrelia.messages.home

import com.jalrelia.messages.core.db.NotificationEntity

internal data class StickyAvatarState(
  val message: NotificationEntity,
  val pinnedIndex: Int,
  val offsetY: Float,
)
