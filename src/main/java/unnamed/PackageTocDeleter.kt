/*
 * Deletes the TOC element linked to the package of the params' format, and returns without
 * deleting anything if the package, its tocId or the element is missing.
 */
package unnamed

import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.TocElementDao

suspend fun PackageTocDeleter(
    params: BookFilesParams,
    packageDao: PackageDao,
    tocElementDao: TocElementDao
) {
    val formatId = params.formatId
    val packageEntity = packageDao.getPackage(formatId) ?: return
    val tocId = packageEntity.tocId?.toLong() ?: return
    val tocElement = tocElementDao.getTocElement(tocId) ?: return
    tocElementDao.delete(tocElement)
}
