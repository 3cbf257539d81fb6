package com.jalrelia.messages.core.data

import L1.b_2
import M5.h_2
import M5.i_2

/**
 * Maps each [b_2] snapshot to the stored last NLS-down alert timestamp via
 * [LastNlsDownAlertAtCollector].
 */
internal class LastNlsDownAlertAtFlow(private val upstream: h_2<b_2>) : h_2<Long> {
    /**
     * Each collect builds its own decoder around the given collector, keeping collections
     * independent.
     */
    override suspend fun collect(collector: i_2<Long>) {
        upstream.collect(LastNlsDownAlertAtCollector(collector))
    }
}
