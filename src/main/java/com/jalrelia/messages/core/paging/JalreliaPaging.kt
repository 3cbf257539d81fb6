package com.jalrelia.messages.core.paging

import androidx.paging.PagingConfig

/**
 * Single source of truth for list paging.
 */
internal object JalreliaPaging {

    /** Rows fetched per page. */
    const val PAGE_SIZE = 50

    /** Start loading the next page when the user is within this many items of the end. */
    const val PREFETCH_DISTANCE = 10

    /** Minimum cap on cached items; items beyond the cap get evicted and re-fetched as needed. */
    const val MAX_CACHE_SIZE = 200

    /**
     * Prefetch distance is twice the page size, so PREFETCH_DISTANCE is unused here. Paging
     * requires maxSize >= pageSize + 2 * prefetchDistance (five pages): with the default of 50,
     * prefetch is 100 and maxSize is max(200, 250) = 250.
     */
    fun config(pageSize: Int = PAGE_SIZE) = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize * 2,
        enablePlaceholders = false,
        maxSize = maxOf(MAX_CACHE_SIZE, pageSize * 5),
    )
}
