package unnamed

import androidx.room.Embedded
import androidx.room.Relation
import com.mirarel.nextory.database.download.DownloadsProfileView
import com.mirarel.nextory.database.product.CurrentProfileProductView

/** A product of a library list with the current profile's product row and downloads. */
data class LibraryListProduct(
    @Embedded val product: ProductWithFormatsEntity,
    @Relation(parentColumn = "_id", entityColumn = "PRODUCT_ID")
    val profileProductView: CurrentProfileProductView?,
    @Relation(parentColumn = "_id", entityColumn = "PRODUCT_ID")
    val downloads: List<DownloadsProfileView>,
)
