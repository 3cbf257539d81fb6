/*
 * Pairs a text label with a vertical offset as one immutable value.
 */
package com.jalrelia.messages.home

internal data class StickyDayState(
  val label: String,
  val offsetY: Float,
)
