package unnamed

import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import kotlinx.serialization.Serializable

/**
 * Route of the visitor book-access sheet: the screen it is shown for, why the visitor was sent
 * there and the screen the flow started from.
 */
@Serializable
data class VisitorBookAccessRoute(
    val screenName: String,
    val flowType: VisitorBookAccessFlowType,
    val originScreenName: String,
)
