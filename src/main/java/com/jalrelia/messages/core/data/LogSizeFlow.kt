package com.jalrelia.messages.core.data

import L1.b_2
import M5.h_2
import M5.i_2

/**
 * Maps each [b_2] snapshot to the normalized log size via [LogSizeCollector].
 */
internal class LogSizeFlow(private val upstream: h_2<b_2>) : h_2<Int> {
    /**
     * Each collect builds its own decoder around the given collector, keeping collections
     * independent.
     */
    override suspend fun collect(collector: i_2<Int>) {
        upstream.collect(LogSizeCollector(collector))
    }
}
