package unnamed

import com.mirarel.nextory.database.epub.PackageEntity

/** A stored package with its whole table of contents: the root's children, each with its subtree. */
data class TocRootEntity(
    val packageEntity: PackageEntity,
    val children: List<*>,
)

/** Children of the root loaded by [EpubPackageRepository.getPackageWithToc]; no stored toc gives no children. */
fun PackageWithTocElements.toTocRootEntity(): TocRootEntity =
    TocRootEntity(packageEntity, tocElement?.children.orEmpty())
