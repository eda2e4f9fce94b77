/*
 * Serializable route that holds the email for password reset, empty by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRoute(val email: String = "") {
    companion object
}
