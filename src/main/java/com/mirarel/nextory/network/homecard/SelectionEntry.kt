package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The "selection" key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class SelectionEntry(
    @NamedOption(name = "selection") val selection: SelectionResponse
)
