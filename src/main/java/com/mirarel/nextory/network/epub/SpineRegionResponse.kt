/*
 * Holds a rectangle as height, width and an x, y position, all required integers.
 */
package com.mirarel.nextory.network.epub

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SpineRegionResponse(
    @Json(name = "height") val height: Int,
    @Json(name = "width") val width: Int,
    @Json(name = "x") val x: Int,
    @Json(name = "y") val y: Int
)
