package unnamed

/**
 * The header of a product section or list: its title, the id of the list it opens (param), what it
 * lists, whether the list offers filters and which sort fields, the overline text and image, and
 * whether tapping the header opens the list.
 */
data class CardHeader(
    val title: String,
    val param: Int,
    val type: ContentType,
    val showFilters: Boolean = false,
    val sortFields: List<SortFieldEntry> = emptyList(),
    val subtitle: String? = null,
    val image: String? = null,
    @JvmField val clickable: Boolean = true,
) {
    /** A category's products row (SubCategoriesScreen): the category's id as [param], the view-all flag as [clickable]; source kind, format and sort not kept. */
    constructor(title: String, categoryId: Int, categoryType: CategoryType, showViewAll: Boolean, format: Any?, sortBy: Any?, sortOrder: Any?) :
        this(title, categoryId, ContentType.ProductsFromCategory, clickable = showViewAll)
}
