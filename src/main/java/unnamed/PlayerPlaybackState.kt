package unnamed

import android.os.Bundle

/**
 * The audio player screen's state (AudioPlayerViewModel.playerState; AudioPlayerContent, PlayerStateContent):
 * [content] is the book (BookLoading, then the format's ResultWrapper), [isReady] the session is
 * connected, [extras] the session extras (the current media id), [isPreview] the route plays the
 * book's preview (the chapters and sleep-timer sheets' routes take it).
 */
data class PlayerPlaybackState(val content: Any? = BookLoading, val isReady: Boolean = false, val extras: Bundle = Bundle.EMPTY, val isPreview: Boolean = false) : PlaybackState {
    /** The top bar's buttons work once the book is loaded. */
    val topBarEnabled: Boolean get() = content is SuccessState2
}

/** The player's loaded book: the format with its product. */
data class SuccessState2(val data: BookSettings)

typealias MediaItemLoading = BookLoading

/** A titled row of the player's recommendations (AudioPlayerScreens.Recommendations). */
data class TitledItem(val title: String, val items: List<Any?>)

/** The listener's rating of the book for the player's rating card: the [rating] given, its save [status], the [review] text. */
data class RatingInfo(val rating: Rating?, val status: SaveStatus, val review: String?) {
    data class Rating(val value: Float, val text: String)

    /** The book's report context for the support chat (as ReviewUiState.chatContext); null = no report. */
    var chatContext: ReportBookError? = null
}
