package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The JSON key "top_picks" fills the property named selection and is required.
 */
@JsonClass(generateAdapter = true)
data class TopPicksEntry(
    @NamedOption(name = "top_picks") val selection: SelectionResponse
)
