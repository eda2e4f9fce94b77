package com.mirarel.nextory.network.series

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The single series list is required; an absent key or an explicit null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SeriesPageResponse(
    @NamedOption(name = "series") val series : List<SeriesResponse>,
)
