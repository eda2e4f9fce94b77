package unnamed

import kotlinx.serialization.Serializable

/**
 * Navigation route for the "Welcome back" flow.
 */
@Serializable
data class WelcomeBackRoute(
    val email: String = "",
    val message: String? = null,
) {
    /**
     * Empty companion lets extensions be declared on the route type.
     */
    companion object
}
