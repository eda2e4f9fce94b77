package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun onSetMediaItemsCoroutine(
    scope: CoroutineScope,
    mediaItem: ContainerItems,
    service: AudioPlaybackService,
    playRequest: RemoteControllerInfo,
    listener: MediaItemsFuture,
    mediaSession: MediaLibrarySession
) {
    var mediaId = mediaItem.firstOrNull() as MediaItem?

    val itemMediaId = mediaId?.mediaId
    // A missing or empty id falls back to the service's recent media id, which may itself be null.
    val validMediaId = if (itemMediaId.isNullOrEmpty()) {
        AudioPlaybackService.resolveRecentMediaId(service)
    } else {
        MediaId(itemMediaId)
    }
    val appLogger = service.getLogger() as AppLogger
    val formattedMediaId = validMediaId?.toString() ?: "null"
    appLogger.logInfo("AudioPlaybackService onSetMediaItems mediaId: $formattedMediaId")
    // The pause runs alongside the reopen and is cancelled on both success and failure once the
    // outcome is known.
    val servicePause = scope.async {
        AudioPlaybackService.pausePlayerOnSetMediaItems(
            service,
            mediaSession
        )
    }

    try {
        val book = AudioPlaybackService.reOpenBook(
            service,
            playRequest,
            validMediaId
        )
        val intent =
            AudioPlaybackService.createSessionActivityIntent(
                service,
                validMediaId,
                false
            )
        if (intent != null) {
            // On SDK 31 and later a non-activity intent throws here; the catch below passes that
            // to the listener.
            if (DeviceInfo.sdkInt >= 31) {
                Checks.checkArgument(intent.isActivity)
            }
            mediaSession.sessionImpl.setSessionActivity(
                intent
            )
        }

        servicePause.cancel()
        (service.getLogger() as AppLogger).logInfo(
            "AudioPlaybackService onSetMediaItems set mediaItemsWithStartPosition",
        )
        listener.set(book)

    } catch (e: Exception) {
        (service.getLogger() as AppLogger).logInfo(
            "AudioPlaybackService onSetMediaItems set exception $e",
        )
        servicePause.cancel()
        // Failures complete the future exceptionally instead of propagating.
        listener.setException(e)

    }
}
