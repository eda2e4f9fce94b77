package com.mirarel.nextory.sortandfilters

import kotlinx.serialization.Serializable

/**
 * Which screen the sort and filter sheet was opened from: search results or any other list.
 */
@Serializable
enum class SortAndFilterType {
    SEARCH,
    GENERIC
}
