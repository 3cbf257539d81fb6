package com.jalrelia.messages.search

/**
 * The time span a search covers: everything, the last [LastDays.days] days up to now, or a custom
 * span between two instants (epoch milliseconds, both ends included).
 */
sealed class SearchDateRange {
    data object AllTime : SearchDateRange()
    /**
     * Only 7 and 30 get their own summary label. Every other count shows the generic section
     * title.
     */
    data class LastDays(val days: Int) : SearchDateRange()
    data class Custom(val startMs: Long, val endMs: Long) : SearchDateRange()
}
