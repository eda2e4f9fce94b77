/*
 * Holds an author's id and name; both are required and non-null.
 */
package com.mirarel.nextory.network.person

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortAuthorResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String
)
