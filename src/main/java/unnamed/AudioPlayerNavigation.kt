package unnamed

import androidx.navigation.NavController

/**
 * Navigates to the audio player graph with the given media ID and playback flags.
 *
 * @param mediaId The media ID to play
 * @param playWhenReady Whether to start playing immediately
 * @param isPreview Whether to play the book's preview
 * @param delayThenPlay Whether to delay starting playback
 * @param startPositionMs Optional starting position in milliseconds
 */
fun NavController.navigateToAudioPlayerGraph(
    mediaId: String,
    playWhenReady: Boolean,
    isPreview: Boolean,
    delayThenPlay: Boolean = false,
    startPositionMs: Long? = null,
    smilPlaylist: Boolean = false
) {
    // launchSingleTop reuses the audio player destination if it is already on top, instead of
    // pushing a duplicate; smilPlaylist is passed through to the route unchanged.
    navigate(
        MainNavigationRoute(
            mediaId = mediaId,
            playWhenReady = playWhenReady,
            isPreview = isPreview,
            delayThenPlay = delayThenPlay,
            startPositionMs = startPositionMs,
            smilPlaylist = smilPlaylist
        )
    ) {
        launchSingleTop = true
    }
}
