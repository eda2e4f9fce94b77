/*
 * Serializable data holder with one flag, showProfileTypeInfo, defaulting to false when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingRoute(
    val showProfileTypeInfo: Boolean = false,
)
