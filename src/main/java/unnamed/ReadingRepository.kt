package unnamed

/**
 * The reader's bookmark manager (the scoped binding the bookmark list view model gets): the
 * bookmark service over the local bookmarks and the catalog of the book's EPUB package.
 */
class ReadingRepository(
    val localSource: ItemRepositoryFetcher,
    val localBookCatalog: CatalogRepository,
) {
    /** Saves [note] as the note of bookmark [id]; a failure is logged by the bookmark service. */
    suspend fun saveNote(id: Long, note: String) {
        localSource.fetchSection(id, note)
    }
}
