package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.product.FormatEntity

/** A download row with the format it downloads. */
data class DownloadWithFormat(
    @Embedded val download: DownloadEntity,
    @Relation(entity = FormatEntity::class, parentColumn = "FORMAT_ID", entityColumn = "_id")
    val format: DownloadFormat,
)
