/*
 * Holds four lists of autocomplete results: book matches, magazine matches, book suggestions and
 * magazine suggestions, each read from its own JSON key.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteResponse(
    @Json(name = "auto_complete") val bookMatches: List<AutocompleteEntry>,
    @Json(name = "auto_complete_mag") val magazineMatches: List<AutocompleteEntry>,
    @Json(name = "did_you_mean") val bookSuggestions: List<AutocompleteEntry>,
    @Json(name = "did_you_mean_mag") val magazineSuggestions: List<AutocompleteEntry>,
)
