/*
 * Holds one category with its colour, images, product count, filter flag, sort fields and
 * sub-categories. id and title must be present, and bgc and both images accept null. Content type
 * falls back to the BOOK product type's value, the count to 0, the filter flag to false and both
 * lists to empty.
 */
package com.mirarel.nextory.network.category

import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "content_type")
    val contentType: String = ProductType.BOOK.type,
    @Json(name = "bgc")
    val backgroundColor: String?,
    @Json(name = "large_image")
    val largeImage: String?,
    @Json(name = "small_image")
    val smallImage: String?,
    @Json(name = "products_count")
    val productsCount: Int = 0,
    @Json(name = "show_filter")
    val showFilter: Boolean = false,
    @Json(name = "sort_fields")
    val sortFields: List<SortFieldResponse> = emptyList(),
    @Json(name = "sub_categories")
    val subCategories: List<SubCategoryResponse> = emptyList()
)
