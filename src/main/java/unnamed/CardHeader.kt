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
)
