package unnamed

/**
 * Where a deep link or a message sends the user (the app's redirection flow). Not sealed: the Java
 * routes PendingDeepLink and CategoriesEvent implement it too.
 */
interface RedirectionEvent {
    /** Routing of a link has begun. */
    data object RouteStarted : RedirectionEvent

    /** No profile is chosen, so the link cannot be routed (also an unreadable player link). */
    data object NoProfile : RedirectionEvent

    /** The link names nothing the app can open. */
    data object RouteNotFound : RedirectionEvent

    data object DiscoverRoute : RedirectionEvent
    data object SearchRoute : RedirectionEvent
    data object LibraryRoute : RedirectionEvent
    data object SettingsRoute : RedirectionEvent
    data object PushConsentRoute : RedirectionEvent
    data object ReferRoute : RedirectionEvent

    /** Opens the audio player on a format of a product. */
    data class AudioPlayerRoute(
        val productId: Long,
        val formatId: Long,
        val previewMode: Boolean,
        val autoPlay: Boolean,
        val hideAutoPauseMsg: Boolean,
        val profileId: Long?,
    ) : RedirectionEvent
}
