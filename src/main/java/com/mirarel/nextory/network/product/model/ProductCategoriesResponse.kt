package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

@JsonClass(generateAdapter = true)
data class ProductCategoriesResponse(
    @NamedOption(name = "categories")
    val categories: List<Category>
) {
    @JsonClass(generateAdapter = true)
    data class Category(
        @NamedOption(name = "id")
        val id: Int,
        @NamedOption(name = "title")
        val title: String,
        @NamedOption(name = "sub_categories")
        val subCategories: List<Category>,
        @NamedOption(name = "show_filter")
        val showFilter: Boolean?,
        @NamedOption(name = "sort_fields")
        val sortFieldResponses: List<SortFieldResponse> = emptyList()
    )
}
