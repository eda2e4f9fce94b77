/*
 * Wraps the product_lists array of a response as a list of library lists.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryListsResponse(
    @Json(name = "product_lists") val libraryLists: List<LibraryListResponse>
)
