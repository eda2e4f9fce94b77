package com.mirarel.nextory.network.epub

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All four integers are required. With no defaults, the adapter needs no mask or reflective
 * constructor.
 */
@JsonClass(generateAdapter = true)
internal data class SpineRegionResponse(
    @NamedOption("height") val height: Int,
    @NamedOption("width") val width: Int,
    @NamedOption("x") val x: Int,
    @NamedOption("y") val y: Int
)
