package unnamed

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.product.CurrentProfileProductView
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductAuthorEntity
import com.mirarel.nextory.database.product.ProductEntity

/** A product of the first page of a product list, with its formats and authors. */
data class FirstPageProduct(
    @Embedded val product: ProductEntity,
    @Relation(parentColumn = "_id", entityColumn = "PRODUCT_ID")
    val profileProductView: CurrentProfileProductView?,
    @Relation(entity = FormatEntity::class, parentColumn = "_id", entityColumn = "PRODUCT_ID")
    val formats: List<FormatDetails>,
    @Relation(
        parentColumn = "_id",
        entityColumn = "_id",
        associateBy = Junction(ProductAuthorEntity::class, parentColumn = "PRODUCT_ID", entityColumn = "AUTHOR_ID"),
    )
    val authors: List<ShortAuthorEntity>,
)
