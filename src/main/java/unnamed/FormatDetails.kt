package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView
import com.mirarel.nextory.database.product.FormatEntity

/** A format row with its publisher and the current profile's reading progress. */
data class FormatDetails(
    @Embedded val format: FormatEntity,
    @Relation(parentColumn = "PUBLISHER_ID", entityColumn = "_id")
    val publisher: ShortPublisherEntity,
    @Relation(parentColumn = "_id", entityColumn = "FORMAT_ID")
    val progress: CurrentProfileFormatReadingProgressView?,
)
