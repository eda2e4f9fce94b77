package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.SpineEntity

/** An epub package with its spine pages. */
data class PackageWithPages(
    @Embedded val packageEntity: PackageEntity,
    @Relation(parentColumn = "_id", entityColumn = "PACKAGE_ID")
    val pages: List<SpineEntity>,
)
