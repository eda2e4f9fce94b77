package unnamed

import kotlinx.serialization.Serializable

/** Destination of the detail screen (window size, library and profile navigators); no arguments. */
@Serializable
data object DetailRoute
