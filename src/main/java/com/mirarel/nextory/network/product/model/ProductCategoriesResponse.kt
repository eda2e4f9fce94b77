/*
 * Describes a category tree decoded from JSON, where each Category holds its own sub_categories of
 * the same type, so nesting can go to any depth. show_filter may be null, and a missing
 * sort_fields falls back to an empty list.
 */
package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductCategoriesResponse(
    @Json(name = "categories")
    val categories: List<Category>
) {
    /**
     * The key sub_categories is non-null with no default, so a leaf category still needs an empty
     * array in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "sub_categories")
        val subCategories: List<Category>,
        @Json(name = "show_filter")
        val showFilter: Boolean?,
        @Json(name = "sort_fields")
        val sortFieldResponses: List<SortFieldResponse> = emptyList()
    )
}
