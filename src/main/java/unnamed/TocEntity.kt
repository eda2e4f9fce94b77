package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.epub.TocElementEntity

/** A table-of-contents element with its direct children. */
data class TocEntity(
    @Embedded val element: TocElementEntity,
    @Relation(parentColumn = "_id", entityColumn = "PARENT_ID")
    var children: List<TocElementEntity>,
) {
    /** The children with their own loaded subtrees (EpubPackageRepository.loadTocChildren). */
    var subtrees: List<TocEntity> = emptyList()
}
