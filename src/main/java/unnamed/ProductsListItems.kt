package unnamed

/** The filters of a product list: one flat list, or parent filters each with its sub-filters. */
sealed interface ProductsListItems

data class ProductsListItemsLoaded(@JvmField val items: List<NavItem>) : ProductsListItems

data class ProductsListItemsGrouped(@JvmField val filters: List<FilterWithSubFilters>) : ProductsListItems
