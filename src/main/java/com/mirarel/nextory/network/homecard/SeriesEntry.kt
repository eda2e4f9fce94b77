package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The JSON key "series_selection" maps to seriesSelection and is required.
 */
@JsonClass(generateAdapter = true)
data class SeriesEntry(
    @NamedOption(name = "series_selection") val seriesSelection: SelectionResponse
)
