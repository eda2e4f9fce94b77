/*
 * Describes a category node whose subCategories hold more nodes of the same type, forming a tree;
 * only bgc may be null and every other field is required.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategoryResponse(
    @Json(name = "bgc") val backgroundColor: String?,
    @Json(name = "id") val id: Int,
    @Json(name = "large_image") val largeImage: String,
    @Json(name = "products_count") val productsCount: Int,
    @Json(name = "small_image") val smallImage: String,
    @Json(name = "sub_categories") val subCategories: List<SubCategoryResponse>,
    @Json(name = "title") val title: String
)
