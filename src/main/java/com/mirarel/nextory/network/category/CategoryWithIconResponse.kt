/*
 * Models one category with an id, a display name, a selection flag and an icon stored as a
 * "unicode" string.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryWithIconResponse(
    @Json(name = "categoryId")
    val id: Int,
    @Json(name = "unicode")
    val unicode: String,
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "selected")
    val selected: Boolean
)
