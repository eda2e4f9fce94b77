/*
 * Both fields have defaults, so decoding works without them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeRoute(
    val isDeleteAccount: Boolean = false,
    val autoToken: String? = null
)
