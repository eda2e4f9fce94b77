/*
 * Serializable route data with one email field that callers may omit.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SignInRoute(
    val email: String = ""
)
