/*
 * Serializable route to profile selection; both arguments default, so it can be built with none.
 */
package unnamed

import com.mirarel.nextory.models.login.SoftLogoutReason
import kotlinx.serialization.Serializable

@Serializable
data class SelectProfileRoute(
    val screenName: String = "",
    val softLogoutReason: SoftLogoutReason? = null
)
