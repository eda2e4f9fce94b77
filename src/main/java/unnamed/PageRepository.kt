package unnamed

/** The stored spines of a book's EPUB package, as the page view model loads and resets them. */
class PageRepository(val packages: EpubPackageRepository) {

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

    /** The spine that [path] points at (anchor dropped) among the shown [spineIds], else the first shown one. */
    suspend fun fetchPage(items: List<String>, formatId: Long, path: String, chapterId: String, spineIds: List<String>): SpineItem? {
        val pages = packages.requirePackage(formatId).getOrNull()?.pages ?: return null
        val href = path.substringBefore('#')
        return pages.firstOrNull { it.spineId in spineIds && (it.spineHref == href || it.spineId == chapterId) }?.toSpineItem()
            ?: pages.firstOrNull { it.spineId == spineIds.first() }?.toSpineItem()
    }
}
