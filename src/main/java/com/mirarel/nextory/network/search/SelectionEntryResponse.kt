package com.mirarel.nextory.network.search

import com.mirarel.nextory.network.homecard.SelectionEntry
import unnamed.EditorialEntry
import unnamed.Ju1
import unnamed.Su1

/**
 * Both "id" and "selection_entry" must be present and non-null to parse.
 */
@Su1(generateAdapter = true)
data class SelectionEntryResponse(
    @Ju1(name = "id") val id: Int,
    @Ju1(name = "selection_entry") val selectionEntry: SelectionEntry,
) : EditorialEntry
