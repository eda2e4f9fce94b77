/*
 * Replaces a book's stored EPUB package: the existing toc element is read first, the new toc tree,
 * package, spines and smil entries are written, then the earlier element is deleted and returned,
 * or null if there was none.
 */
package unnamed

import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.TocElementEntity
import com.mirarel.nextory.network.epub.EpubPackageResponse

class SavePackageLambda(
    private val repository: EpubPackageRepository,
    private val bookId: Long,
    private val packageResponse: EpubPackageResponse,
    private val packageId: Long
) {
    suspend fun save(): TocElementEntity? {
        // Get current toc element
        val tocElement = repository.getTocElementForPackage(bookId)

        // Insert new package
        val id = repository.insertTocTree(packageResponse)
        // The id returned by insertTocTree links this package row to the newly inserted toc tree.
        val packageEntity = PackageEntity(
            bookId,
            packageId,
            packageResponse.cryptKey,
            packageResponse.cryptIv,
            id,
            packageResponse.slicedAt,
            packageResponse.pages
        )
        repository.packageDao.upsert(packageEntity)

        // Insert new spines
        val spineEntities = packageResponse.spines.map {
            BookSettingsMapper.toSpineEntity(it, bookId)
        }
        repository.spineDao.upsertAll(spineEntities)
        // Insert new spine's smil
        val spineSmilEntities = packageResponse.spines.map { spineResponse ->
            spineResponse.spineSmil?.map {
                BookSettingsMapper.toSpineSmilEntity(it, bookId, spineResponse)
            } ?: emptyList()
        }

        // Spines with no smil add an empty list, so two spines with three and zero entries give
        // one batch of three.
        repository.spineSmilDao.upsertAll(spineSmilEntities.flatten())

        if (tocElement == null) {
            return null
        }

        // Remove previous toc element
        repository.tocElementDao.delete(tocElement)

        // The returned entity has already been deleted from the store.
        return tocElement
    }
}
