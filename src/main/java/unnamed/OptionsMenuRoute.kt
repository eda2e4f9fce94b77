package unnamed

import com.mirarel.nextory.analytics.AnalyticsListType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Opens the three-dots options of a product, with the list and screen it was opened from. */
@Serializable
@SerialName("com.mirarel.nextory.library.options.navigation.OptionsMenuRoute")
data class OptionsMenuRoute(
    val productId: Int,
    val listId: String?,
    val isContentFrozen: Boolean,
    val listType: AnalyticsListType?,
    val orderInList: Int,
    val sourceScreen: String,
)
