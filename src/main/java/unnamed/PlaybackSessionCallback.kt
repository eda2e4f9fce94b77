package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent

import androidx.lifecycle.lifecycleScope

import com.mirarel.nextory.audio.core.domain.PackageCallerMissingRights
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

import kotlin.math.absoluteValue

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Dışarıdaki cihazlardan ya da 3. parti uygulamalardan
 * gelen media session isteklerini karşılar
 *
 * */

class PlaybackSessionCallback(
    @JvmField val service: AudioPlaybackService,
) : LibrarySessionCallback {

    /**
     * Handles hardware and headset media keys; returning false leaves the key to default handling,
     * true marks it consumed.
     */
    override fun onMediaButtonEvent(
        session: PlaybackSession,
        controller: ConnectedController,
        intent: Intent,
    ): Boolean {
        service.logger.logInfo("AudioPlaybackService onMediaButtonEvent")

        val commandSession = service.resolveControllerType(controller, session)
        // Keys from a controller resolved as RemoteController are never handled here and fall
        // through to default handling.
        if (commandSession is RemoteController) {
            return false
        }

        // On API 33 and above the typed getParcelableExtra overload is used; older levels need the
        // deprecated untyped call.
        val keyEvent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    Intent.EXTRA_KEY_EVENT,
                    KeyEvent::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            }

        // An intent without a KeyEvent extra is not consumed.
        if (keyEvent == null) {
            return false
        }

        service.logger.logInfo("AudioPlaybackService onMediaButtonEvent keyEvent: ${keyEvent.keyCode}")

        when (keyEvent.keyCode) {
            // A single toggle key picks pause or play from the current playing state.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (session.player.isPlaying()) {
                    session.player.pause()
                } else {
                    session.player.play()
                }
                return true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                session.player.play()
                return true
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                session.player.pause()
                return true
            }

            // Next and fast-forward both seek within the item rather than skipping items, and
            // previous and rewind likewise seek back.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
            KeyEvent.KEYCODE_MEDIA_NEXT,
            -> {
                session.player.seekForward()
                return true
            }
            KeyEvent.KEYCODE_MEDIA_REWIND,
            KeyEvent.KEYCODE_MEDIA_PREVIOUS,
            -> {
                session.player.seekBack()
                return true
            }

            else -> return false
        }
    }

    /**
     * Returns at once with an unfilled result; resumePlayback completes it later on the service
     * lifecycle scope.
     */
    override fun onPlaybackResumption(
        controller: ConnectedController,
        mediaSession: PlaybackSession,
    ): AsyncResult {
        service.logger.logInfo("AudioPlaybackService onPlaybackResumption")

        val settableFuture = SettableResult()

        service.lifecycleScope.launch {
            resumePlayback(service, controller, settableFuture)
        }

        return settableFuture
    }

    override fun onConnect(
        controller: ConnectedController,
        session: PlaybackSession,
    ): ConnectionResult {
        service.logger.logInfo("AudioPlaybackService onConnect...")

        val packageValidator = service.packageValidator

        // A PackageCallerMissingRights failure is logged and counts as an unauthorized caller
        // instead of propagating.
        val isAuthorizedCaller =
            try {
                val packageName = controller.packageName
                packageValidator.isAllowed(controller.userInfo.impl.uid, packageName)
            } catch (e: PackageCallerMissingRights) {
                service.logger.logWarning(e.message.orEmpty())
                false
            }

        if (!isAuthorizedCaller) {
            service.logger.logInfo("AudioPlaybackService onConnect...not authorized")
            // Rejected callers get an empty command set, empty lists and an empty bundle.
            return ConnectionResult(
                false,
                SessionCommandSet.EMPTY,
                PlayerCommandSet.EMPTY,
                FixedArrayList.EMPTY,
                FixedArrayList.EMPTY,
                Bundle.EMPTY,
            )
        }

        val mediaLibraryServiceSession = service.mediaLibrarySession
        // The last connecting controller resolved as RemoteController is kept on the service,
        // replacing any earlier one.
        if (service.resolveControllerType(controller, mediaLibraryServiceSession) is RemoteController) {
            service.remoteController = controller
        }

        service.logger.logInfo("AudioPlaybackService onConnect...authorized!")

        val sessionCommands = service.availableSessionCommands
        val playerCommands = service.availablePlayerCommands

        // Null list and bundle arguments leave those parts of the result at their defaults.
        return ConnectionResult(true, sessionCommands, playerCommands, null, null, null)
    }

    override fun onPostConnect(
        controller: ConnectedController,
        session: PlaybackSession,
    ) {
        service.logger.logInfo("AudioPlaybackService onPostConnect")

        val customLayout = service.customLayout
        // The layout is copied once so the session state and the controller receive the same fixed
        // list.
        val immutableList = FixedList.copyOf(customLayout)

        // Update session and browser layout
        val mediaSession = session.impl
        // The session layout state is updated only when l(controller) holds; the layout task is
        // sent to the controller either way.
        if (mediaSession.l(controller)) {
            val sessionState = mediaSession.t
            sessionState.layout = immutableList
            mediaSession.h.M(sessionState)
        }
        mediaSession.c(controller, LayoutTask(immutableList, 27))
        service.updatePlaybackState()
    }

    override fun onSetMediaItems(
        mediaSession: PlaybackSession,
        controller: ConnectedController,
        mediaItems: FixedArrayList<PlayableItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): SettableResult {
        service.logger.logInfo("AudioPlaybackService onSetMediaItems")

        // Any earlier collection job and resume position are cleared before new items load, so
        // stale resume state cannot apply to them; -1 marks no resume position.
        service.sessionCollectJob?.cancel()
        service.resumePositionMs = -1L
        service.resetResumeState()

        val settableFuture = SettableResult()

        // The result completes later when setMediaItems finishes on the lifecycle scope.
        service.lifecycleScope.launch {
            setMediaItems(mediaItems, service, controller, settableFuture, mediaSession)
        }

        return settableFuture
    }

    /**
     * Search and root browsing always answer with code -6.
     */
    override fun onBrowseQuery(
        session: PlaybackSession,
        browser: ConnectedController,
        query: String,
        params: BrowseParams,
    ): CompletedResult = SessionResults.forCode(-6)

    override fun onBrowseRoot(
        session: PlaybackSession,
        browser: ConnectedController,
        params: BrowseParams,
    ): CompletedResult {
        return SessionResults.forCode(-6)
    }

    override fun onAddMediaItems(
        session: PlaybackSession,
        controller: ConnectedController,
        mediaItems: FixedArrayList<PlayableItem>,
    ): AsyncResult {
        // One item without a playbackSource fails the whole batch with
        // UnsupportedOperationException; otherwise all items pass through unchanged.
        for (item in mediaItems) {
            if (item.playbackSource == null) {
                val failedFuture = ResultSlot()
                failedFuture.setException(UnsupportedOperationException())
                return failedFuture
            }
        }
        return Results.immediate(mediaItems)
    }

    fun onGetItem(
        session: LibraryPlaybackSession,
        browser: ConnectedController,
        mediaId: String,
    ): CompletedResult {
        service.logger.logInfo("AudioPlaybackService onGetItem mediaId: $mediaId")

        val mediaLibrary = service.mediaLibrary
        // A cache miss falls back to a blocking lookup, so this call can block its thread until
        // lookupNode returns.
        val mediaItemNode = mediaLibrary.nodeCache[mediaId]
            ?: runBlocking { mediaLibrary.lookupNode(mediaId = mediaId) }

        val item = mediaItemNode?.let {
            // A found node is returned right away while its content refreshes in the background;
            // ReadyContent and NoContent trigger no refresh.
            when (it.content) {
                is ReadyContent, is NoContent -> Unit
                is ItemContent -> mediaLibrary.scope.launch { mediaLibrary.refreshItem(it) }
                is ListContent -> mediaLibrary.scope.launch { mediaLibrary.refreshList(it) }
                is CategoryContent -> mediaLibrary.scope.launch { mediaLibrary.refreshCategory(it) }
            }
            it.item
        }
        return if (item != null) {

            /**
             * En güncel sayfamızı service içerisinde tutuyoruz
             * */
            val currentPage = when (mediaId) {
                "[recentID]" -> "Car - Recent"
                "[downloadID]" -> "Car - Downloaded"
                else -> null
            }
            // Only the recent and downloaded ids update the current page and send a screen event.
            if (currentPage != null) {
                service.currentPage = currentPage
                service.analyticsManager.track(ScreenEvent(currentPage))
            }
            BrowseResult.verifyItem(item)
            Results.immediate(BrowseResult(0, SystemClock.elapsedRealtime(), null, null, item, 2))
        } else {
            // An unknown id yields error code -3.
            Results.immediate(BrowseResult.ofError(-3))
        }
    }

    override fun onCustomCommand(
        session: PlaybackSession,
        controller: ConnectedController,
        command: CustomCommand,
        args: Bundle,
    ): CompletedResult {
        service.logger.logInfo("AudioPlaybackService onCustomCommand: ${command.action}")

        return when (command.action) {
            "com.mirarel.nextory.audio.core.playback.START_SLEEP_TIMER" -> {
                val delayInMillis =
                    command.extras?.getLong("com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS", 0L) ?: 0L

                service.sleepTimerHandler.startTimer(delayInMillis)

                // Remaining real time of the item at current speed, e.g. 60000 ms left at speed
                // 2.0 gives 30000 ms.
                val sessionDuration =
                    (
                        (service.player.duration - service.player.getCurrentPositionMs()).toDouble() /
                            service.mediaLibrarySession
                                .player
                                .playbackParameters.speed
                    ).toLong()

                // START_SLEEP_TIMER command'ı gelirken,
                // eğer oynatmaya en geç sleep timer süresi kadar varsa onun sessionSleepTimerWarningMode değeri true gönderilmeli
                val isTimerEndsInSession =
                    (delayInMillis - sessionDuration).absoluteValue < 1000L

                val currentPlaybackSpeed =
                    service.mediaLibrarySession
                        .player
                        .playbackParameters.speed

                service.sleepTimerHandler.setSessionSleepTimerWarningMode(
                    isSessionSleepTimerWarningMode = isTimerEndsInSession,
                    playbackSpeed = currentPlaybackSpeed,
                )

                // Called after the new timer is started.
                service.sleepTimerJob?.cancel()
                SessionResults.forCode(0)
            }

            "com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER" -> {
                service.sleepTimerHandler.cancelTimer()
                SessionResults.forCode(0)
            }

            "com.mirarel.nextory.audio.core.playback.ADD_SLEEP_TIMER_TIME" -> {
                val delayInMillis =
                    command.extras?.getLong("com.mirarel.nextory.audio.common.ADD_SLEEP_TIMER_TIME_PARAM_MILLIS", 0L) ?: 0L
                // The running timer is stopped without abort before the extra time is added.
                service.sleepTimerHandler.stop(abort = false)
                service.sleepTimerHandler.addTime(delayInMillis)
                SessionResults.forCode(0)
            }

            "com.mirarel.nextory.audio.core.playback.FAST_FORWARD" -> {
                session.player.seekForward()
                val mediaLibraryServiceSession = service.mediaLibrarySession
                val commandSession =
                    service.resolveControllerType(controller, mediaLibraryServiceSession)

                // Only remote and car controllers log a seek event; other callers seek without
                // logging.
                val eventSource = when (commandSession) {
                    RemoteController -> {
                        EventSource.Remote
                    }
                    CarController -> {
                        EventSource.CarInterface
                    }
                    else -> {
                        null
                    }
                }

                eventSource?.also {
                    service.logSeekEvent(
                        videoEvent = FastForwardEvent,
                        eventSource = it,
                    )
                }

                SessionResults.forCode(0)
            }

            "com.mirarel.nextory.audio.core.playback.REWIND" -> {
                session.player.seekBack()
                val mediaLibraryServiceSession = service.mediaLibrarySession
                val commandSession =
                    service.resolveControllerType(controller, mediaLibraryServiceSession)

                val eventSource = when (commandSession) {
                    RemoteController -> {
                        EventSource.Remote
                    }
                    CarController -> {
                        EventSource.CarInterface
                    }
                    else -> {
                        null
                    }
                }

                eventSource?.also {
                    service.logSeekEvent(
                        videoEvent = RewindEvent,
                        eventSource = it,
                    )
                }

                SessionResults.forCode(0)
            }

            else -> SessionResults.forCode(-6)
        }
    }
}
