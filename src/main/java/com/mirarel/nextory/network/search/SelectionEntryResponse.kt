/*
 * Pairs an integer id with a SelectionEntry and implements EditorialEntry, so it can appear in
 * editorial entry lists.
 */
package com.mirarel.nextory.network.search

import com.mirarel.nextory.network.homecard.SelectionEntry
import unnamed.EditorialEntry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectionEntryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "selection_entry") val selectionEntry: SelectionEntry,
) : EditorialEntry
