package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import unnamed.HomeEntryResponseType
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Implements HomeEntry, so it can appear in the entries list of HomeEntriesResponse.
 */
@JsonClass(generateAdapter = true)
data class CategoryHomeEntryResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "type") val type: HomeEntryResponseType,
    @NamedOption(name = "selection") val selection: CategoryResponse,
) : HomeEntry
