package unnamed

/**
 * The categories of the search start page (CategoriesViewModel.state): one state for each of its
 * three sections, empty until loaded.
 */
data class SearchResults(
    val allCategories: Any? = EmptyState,
    val highlightedCategories: Any? = EmptyState,
    val bookCategories: Any? = EmptyState,
)
