package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * All four integers are required. With no defaults, the adapter needs no mask or reflective
 * constructor.
 */
@JsonClass(generateAdapter = true)
internal data class SpineRegionResponse(
    @Json("height") val height: Int,
    @Json("width") val width: Int,
    @Json("x") val x: Int,
    @Json("y") val y: Int
)
