package unnamed

suspend fun loadItems(
    holder: LibraryListDaoHolder,
    items: List<*>
) {
    // All items are handed to the holder in one call; an empty list is passed through as is.
    holder.insertItems(items)
}
