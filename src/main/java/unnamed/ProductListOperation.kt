package unnamed

/**
 * One change to a product's custom lists: add the product to, or remove it from, the list listId
 * (LibraryRepository.updateProductLists sends them as CustomListsOperationBody operations).
 */
data class ProductListOperation(
    val productId: Int,
    val listId: String,
    val operation: ListAction,
)
