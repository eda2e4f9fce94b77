package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.bookcard.formats.navigation.Mode

/**
 * Navigate to BookCard with OPEN mode.
 *
 * @receiver Navigation controller to perform navigation
 * @param productId Product ID to display
 * @param sourceScreen Screen name for analytics
 * @param listId Optional list identifier for analytics tracking
 * @param listType Optional list type enum for analytics tracking
 * @param productOrderInList Product position within list for analytics
 */
fun NavController.navigateToBookCard(
    productId: Int,
    sourceScreen: String,
    listId: String?,
    listType: AnalyticsListType?,
    productOrderInList: Int,
) {
    // Always opens in OPEN mode; the list fields only feed analytics and may be null.
    navigate(
        FormatsRoute(
            productId,
            Mode.OPEN,
            sourceScreen,
            listId,
            listType,
            productOrderInList,
        )
    )
}
