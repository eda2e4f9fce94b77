package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.library.LibraryFilterEntity
import com.mirarel.nextory.database.library.LibraryFilterOptionEntity

/** A library list filter with its options. */
data class FilterWithOptions(
    @Embedded val filter: LibraryFilterEntity,
    @Relation(parentColumn = "_id", entityColumn = "PARENT_FILTER_ID")
    val options: List<LibraryFilterOptionEntity>,
)
