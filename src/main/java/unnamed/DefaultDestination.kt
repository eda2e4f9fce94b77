package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the default destination.
 */
@Serializable
object DefaultDestination
