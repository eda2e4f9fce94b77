package com.mirarel.nextory.network.search

import unnamed.Ju1
import unnamed.Su1

/**
 * "text" is required; parsing fails if it is missing or null.
 */
@Su1(generateAdapter = true)
data class TrendingSearchEntry(
    @Ju1(name = "text") val text: String,
)
