package unnamed

/**
 * An event of the app's redirection flow: where a deep link (or an in-app link) sends the user, or
 * how routing it went. Destinations built elsewhere (PendingDeepLink, CategoriesEvent, ...)
 * implement it; the fixed ones are here.
 */
interface RedirectionEvent {
    /** Routing of a link has begun. */
    data object RouteStarted : RedirectionEvent

    /** No profile is synced, so nothing is routed. */
    data object NoProfile : RedirectionEvent

    /** The link matched no route, or its target could not be resolved. */
    data object RouteNotFound : RedirectionEvent

    data object PushConsentRoute : RedirectionEvent

    data object ReferRoute : RedirectionEvent

    data object DiscoverRoute : RedirectionEvent

    data object SearchRoute : RedirectionEvent

    data object LibraryRoute : RedirectionEvent

    data object SettingsRoute : RedirectionEvent

    /** Opens the audio player on a book's format. */
    data class AudioPlayerRoute(
        val productId: Long,
        val formatId: Long,
        val previewMode: Boolean,
        val autoPlay: Boolean,
        val hideAutoPauseMsg: Boolean,
        val profileId: Long?,
    ) : RedirectionEvent
}
