package com.mirarel.nextory.network.search

import unnamed.EditorialEntry
import unnamed.Ju1
import unnamed.Su1

/**
 * The entries key is required; elements are typed only as EditorialEntry.
 */
@Su1(generateAdapter = true)
data class EditorialEntriesResponse(
    @Ju1(name = "editorial_entries") val entries: List<EditorialEntry>,
)
