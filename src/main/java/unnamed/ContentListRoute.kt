package unnamed

import com.mirarel.nextory.models.product.ProductType
import kotlinx.serialization.Serializable

/** Route of the content list for a product type; categoryId is -1 when no category is set. */
@Serializable
data class ContentListRoute(
    val type: ProductType,
    val title: String,
    val categoryId: Int,
)
