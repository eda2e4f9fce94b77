package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity

/** A format row with its product (formats, authors, narrators), publisher and reading progress. */
data class DownloadFormat(
    @Embedded val format: FormatEntity,
    @Relation(entity = ProductEntity::class, parentColumn = "PRODUCT_ID", entityColumn = "_id")
    val product: ProductWithFormatsEntity,
    @Relation(parentColumn = "PUBLISHER_ID", entityColumn = "_id")
    val publisher: ShortPublisherEntity,
    @Relation(parentColumn = "_id", entityColumn = "FORMAT_ID")
    val progress: CurrentProfileFormatReadingProgressView?,
)
