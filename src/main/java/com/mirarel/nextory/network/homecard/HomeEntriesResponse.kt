package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Each element is decoded as HomeEntry, so the Moshi instance needs an adapter that handles that
 * interface.
 */
@JsonClass(generateAdapter = true)
data class HomeEntriesResponse(
    @NamedOption(name = "entries") val entries: List<HomeEntry>
)
