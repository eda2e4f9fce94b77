package com.mirarel.nextory.network.search

import unnamed.Ju1
import unnamed.Su1

/**
 * The JSON key "phrases" maps to entries and is required.
 */
@Su1(generateAdapter = true)
data class TrendingSearchResponse(
    @Ju1(name = "phrases") val entries: List<TrendingSearchEntry>,
)
