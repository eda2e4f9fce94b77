package com.mirarel.nextory.network.search

import unnamed.Ju1
import unnamed.Su1

/**
 * Both fields are required; a missing or null "text" or "position" fails parsing.
 */
@Su1(generateAdapter = true)
data class AutocompleteEntry(
    @Ju1(name = "text") val text: String,
    @Ju1(name = "position") val position: Int,
)
