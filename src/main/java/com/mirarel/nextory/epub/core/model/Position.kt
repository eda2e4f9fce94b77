/*
 * Holds a position's six values, which Moshi reads and writes as one JSON object.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Position(
    val index: Int,
    val href: String,
    val cfi: String,
    val displayed: Displayed,
    val location: Int,
    val percentage: Float,
)
