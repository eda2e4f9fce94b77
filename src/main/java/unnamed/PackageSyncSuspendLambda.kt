package unnamed

import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.SpineDao
import com.mirarel.nextory.database.epub.SpineSmilDao
import com.mirarel.nextory.database.epub.TocElementDao
import com.mirarel.nextory.network.epub.EpubPackageResponse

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
    val tocElementId = packageDao.getPackage(packageId)?.tocElementId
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
            response.identifier,
            response.version,
            newTocElementId,
            response.modifiedAt,
            response.revision
        )
    )
    // Spine and smil rows are upserted, so entries no longer in the response are not removed here.
    spineDao.upsertAll(response.spine.map { it.toSpineEntity(packageId) })
    // Spines without smils contribute nothing; flatten merges the per-spine lists into one.
    spineSmilDao.upsertAll(
        response.spine.map { spine ->
            spine.smils?.map { it.toSpineSmilEntity(packageId, spine) } ?: emptyList()
        }.flatten()
    )
}
