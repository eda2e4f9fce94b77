package com.mirarel.nextory.network.category

import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The id and title fields are required. The three image and colour fields accept null. The other
 * fields take their defaults when absent.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @NamedOption(name = "id")
    val id: Int,
    @NamedOption(name = "title")
    val title: String,
    @NamedOption(name = "content_type")
    val contentType: String = ProductType.BOOK.type,
    @NamedOption(name = "bgc")
    val backgroundColor: String?,
    @NamedOption(name = "large_image")
    val largeImage: String?,
    @NamedOption(name = "small_image")
    val smallImage: String?,
    @NamedOption(name = "products_count")
    val productsCount: Int = 0,
    @NamedOption(name = "show_filter")
    val showFilter: Boolean = false,
    @NamedOption(name = "sort_fields")
    val sortFields: List<SortFieldResponse> = emptyList(),
    @NamedOption(name = "sub_categories")
    val subCategories: List<SubCategoryResponse> = emptyList()
)
