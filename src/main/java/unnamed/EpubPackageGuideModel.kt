package unnamed

import com.mirarel.nextory.database.epub.PackageEntity

/** A format's stored EPUB package as the download and page code read it: the package and its spines in order. */
data class EpubPackageGuideModel(val packageEntity: PackageEntity, val spines: List<SpineItem>)

fun PackageWithPages.toEpubPackageGuideModel() = EpubPackageGuideModel(packageEntity, pages.map { it.toSpineItem() })
