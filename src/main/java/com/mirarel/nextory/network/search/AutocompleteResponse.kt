package com.mirarel.nextory.network.search

import unnamed.Ju1
import unnamed.Su1

/**
 * All four lists are required; an absent key fails parsing, while an empty array is accepted.
 */
@Su1(generateAdapter = true)
data class AutocompleteResponse(
    @Ju1(name = "auto_complete") val bookMatches: List<AutocompleteEntry>,
    @Ju1(name = "auto_complete_mag") val magazineMatches: List<AutocompleteEntry>,
    @Ju1(name = "did_you_mean") val bookSuggestions: List<AutocompleteEntry>,
    @Ju1(name = "did_you_mean_mag") val magazineSuggestions: List<AutocompleteEntry>,
)
