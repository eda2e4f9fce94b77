package unnamed

import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.SpineDao
import com.mirarel.nextory.database.epub.SpineSmilDao
import com.mirarel.nextory.database.epub.TocElementDao
import com.mirarel.nextory.database.epub.TocElementEntity
import com.mirarel.nextory.network.epub.EpubPackageResponse
import com.mirarel.nextory.network.epub.TocElementResponse

suspend fun savePackage(
    packageDao: PackageDao,
    packageId: Long,
    response: EpubPackageResponse,
    tocElementDao: TocElementDao,
    bookId: Long,
    spineDao: SpineDao,
    spineSmilDao: SpineSmilDao
) {
    // Drop the table of contents of the previously stored package before saving the new one.
    val tocElementId = packageDao.getPackage(packageId)?.tocId
    // Both the stored package and its table of contents may be absent; either case skips the
    // delete.
    if (tocElementId != null) {
        val tocElement = tocElementDao.getTocElement(tocElementId)
        if (tocElement != null) {
            tocElementDao.delete(tocElement)
        }
    }
    // The new table of contents is saved before the package row so the row can reference its id.
    val newTocElementId = saveTocElements(response, tocElementDao)
    packageDao.upsert(
        PackageEntity(
            packageId,
            bookId,
            response.cryptKey,
            response.cryptIv,
            newTocElementId,
            response.slicedAt,
            response.pages
        )
    )
    // Spine and smil rows are upserted, so entries no longer in the response are not removed here.
    spineDao.upsertAll(response.spines.map { it.toSpineEntity(packageId) })
    // Spines without smils contribute nothing; flatten merges the per-spine lists into one.
    spineSmilDao.upsertAll(
        response.spines.map { spine ->
            spine.spineSmil?.map { it.toSmilEntity(packageId, spine) } ?: emptyList()
        }.flatten()
    )
}

/**
 * Stores the response's table of contents, each element before its children so its generated id
 * can be their parent id, and returns the root's id (null when the response has none).
 */
private suspend fun saveTocElements(response: EpubPackageResponse, tocElementDao: TocElementDao): Long? {
    val toc = response.toc ?: return null
    return saveTocElement(toc, null, tocElementDao)
}

private suspend fun saveTocElement(element: TocElementResponse, parentId: Long?, tocElementDao: TocElementDao): Long {
    val id = tocElementDao.insert(TocElementEntity(0, element.name, element.src, element.idref, parentId))
    element.children?.forEach { saveTocElement(it, id, tocElementDao) }
    return id
}
