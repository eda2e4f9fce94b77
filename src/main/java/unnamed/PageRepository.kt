package unnamed

/** The stored spines of a book's EPUB package, as the page view model loads and resets them. */
class PageRepository(private val packages: EpubPackageRepository) {

    /** The spine of the page shown: the first of [spineIds] in the format's stored package. */
    suspend fun getCurrentSpineItem(formatId: Long, spineIds: List<String>): SpineItem? =
        packages.requirePackage(formatId).getOrNull()?.pages
            ?.firstOrNull { it.spineId == spineIds.first() }?.toSpineItem()

    /** Marks the format's spines as not downloaded, so they are fetched again. */
    suspend fun resetSpine(formatId: Long) = packages.spineDao.setSpinesNotDownloaded(formatId)

    /** Fetches the package again ([force]) and then its spine files. */
    suspend fun loadPage(productId: Long, formatId: Long, force: Boolean) {
        packages.refreshPackage(productId, formatId, force, false)
        packages.downloadPackageFiles(productId, formatId)
    }
}
