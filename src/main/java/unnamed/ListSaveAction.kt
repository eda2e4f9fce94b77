package unnamed

/**
 * Saves the given products with a single saveItems call on the repository.
 */
suspend fun ListSaveAction(repository: ListRepository, products: List<LibraryProduct>) {
    return repository.saveItems(products)
}
