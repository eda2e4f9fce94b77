package unnamed

import com.mirarel.nextory.data.epub.exceptions.MissingEpubBookPackageException
import com.mirarel.nextory.database.epub.SpineEntity
import com.mirarel.nextory.database.epub.TocElementEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The reader's chapters: the spine pages of a format's stored EPUB package, and its table of contents. */
class ChapterRepository(private val packages: EpubPackageRepository) {

    /** The spine pages of the loaded format, read again whenever its stored package changes. */
    fun observeChapters(content: BookSettings): Flow<ResultWrapper<List<PageEntry>>> {
        val formatId = content.format.id.toLong()
        return packages.packageDao.observePackage(formatId).map { pkg ->
            if (pkg == null) ResultWrapper.Failure.Error(MissingEpubBookPackageException("no book package found for formatId: $formatId"))
            else successOf(pkg.pages.map { PageEntry(it.toSpineItem(), emptyList()) })
        }
    }

    /** The table of contents of a format, its elements depth first (empty while no package is stored). */
    suspend operator fun invoke(formatId: Long, isPdf: Boolean): List<*> =
        packages.getPackageWithToc(formatId)?.children.orEmpty().flatMap { (it as TocEntity).elements() }

    private fun TocEntity.elements(): List<TocElementEntity> = listOf(element) + subtrees.flatMap { it.elements() }
}

fun SpineEntity.toSpineItem(): SpineItem = SpineItem(
    packageAndSpineId, spineId, spineHref, spineUrl.orEmpty(), spineSize, spineMimetype, spineOpfRoot,
    spineRenditionLayout, spineStartPercent, spineStopPercent, packageId, isDownloaded, isSpineLinear,
    viewportWidth, viewportHeight,
)
