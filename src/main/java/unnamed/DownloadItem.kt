package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.download.DownloadsProfileView
import com.mirarel.nextory.database.product.FormatEntity

/** A download of the current profile with the format it downloads. */
data class DownloadItem(
    @Embedded val download: DownloadsProfileView,
    @Relation(entity = FormatEntity::class, parentColumn = "FORMAT_ID", entityColumn = "_id")
    val format: DownloadFormat,
)
