package unnamed

import kotlinx.serialization.Serializable

/** Graph route of the home tab (its start destination is the home screen). */
@Serializable
data object RootRoute

/** Second home graph, used in place of [RootRoute] by some entry points. */
@Serializable
data object SecondaryHomeRoute

/** Graph route of the My Library tab. */
@Serializable
data object MyLibraryGraphRoute

/** Start destination of the My Library graph. */
@Serializable
data object MyLibraryRoute

/** Graph route of the search tab (its start destination is [SearchRoute]). */
@Serializable
data object SearchGraphRoute
