/*
 * Answers Media3 library-session callbacks for an AudioPlaybackService, keeping no state of its
 * own and reading and writing the service's fields instead. Media button intents and the seek
 * commands drive the session's player directly. onConnect gates each controller through the
 * service's caller validator, and onPostConnect then pushes the custom layout to that controller.
 * Resumption and set-media-items requests return an unset SettableFuture at once and hand it to a
 * coroutine on the service's lifecycleScope to complete. Browse requests are served from the
 * mediaItemManager node map, and custom commands start, stop or extend the sleep timer or seek.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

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
) : MediaLibraryService.MediaLibrarySession.Callback {

    /**
     * Returns true only when the key code is handled here; a remote controller, a missing key
     * event or any other key code returns false, so the event is reported as not handled.
     */
    override fun onMediaButtonEvent(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        intent: Intent,
    ): Boolean {
        service.logger.logInfo("AudioPlaybackService onMediaButtonEvent")

        // Remote controllers are turned away before the intent is read, so their button presses
        // never reach the player through this method.
        val commandSession = service.resolveControllerType(controller, session)
        if (commandSession is ControllerType.Remote) {
            return false
        }

        // From API 33 the typed getParcelableExtra overload is used; older releases need the
        // deprecated untyped form, hence the suppression.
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

        if (keyEvent == null) {
            return false
        }

        service.logger.logInfo("AudioPlaybackService onMediaButtonEvent keyEvent: ${keyEvent.keyCode}")

        when (keyEvent.keyCode) {
            // Toggles on isPlaying at the moment of the press; a player that is buffering or
            // paused reports false and so is told to play.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (session.player.isPlaying) {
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

            // Next and fast-forward both map to seekForward, so the next key moves within the
            // current item by the player's seek-forward increment rather than to another item.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
            KeyEvent.KEYCODE_MEDIA_NEXT,
            -> {
                session.player.seekForward()
                return true
            }
            // Previous and rewind likewise both seek back by the player's seek-back increment.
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
     * Returns the future before it has a value; ResumePlaybackCoroutine receives it and completes
     * it later, so the controller waits on the future and this thread is not held.
     */
    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        service.logger.logInfo("AudioPlaybackService onPlaybackResumption")

        val settableFuture = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()

        service.lifecycleScope.launch {
            ResumePlaybackCoroutine(service, controller, settableFuture).run()
        }

        return settableFuture
    }

    /**
     * Rejects unless callerValidator allows the controller's uid and package name; a
     * PackageCallerMissingRights thrown by the check is logged as a warning and counts as not
     * allowed.
     */
    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): MediaSession.ConnectionResult {
        service.logger.logInfo("AudioPlaybackService onConnect...")

        val packageValidator = service.callerValidator

        val isAuthorizedCaller =
            try {
                val packageName = controller.packageName
                packageValidator.isAllowed(controller.uid, packageName)
            } catch (e: PackageCallerMissingRights) {
                service.logger.logWarning(e.message.orEmpty())
                false
            }

        if (!isAuthorizedCaller) {
            service.logger.logInfo("AudioPlaybackService onConnect...not authorized")
            return MediaSession.ConnectionResult.reject()
        }

        val mediaLibraryServiceSession = service.mediaLibrarySession
        // The type is resolved against service.mediaLibrarySession, not the session passed in;
        // only an accepted remote controller is stored, and each new remote connection replaces
        // the stored one.
        if (service.resolveControllerType(controller, mediaLibraryServiceSession) is ControllerType.Remote) {
            service.remoteController = controller
        }

        service.logger.logInfo("AudioPlaybackService onConnect...authorized!")

        // Every accepted controller gets the service's current session and player command sets,
        // with no per-controller subset.
        val sessionCommands = service.availableSessionCommands
        val playerCommands = service.availablePlayerCommands

        return MediaSession.ConnectionResult.accept(sessionCommands, playerCommands)
    }

    /**
     * Runs after an accepted onConnect; the custom layout goes to this controller only, and the
     * service's commands are refreshed afterwards.
     */
    override fun onPostConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ) {
        service.logger.logInfo("AudioPlaybackService onPostConnect")

        val customLayout = service.customLayout
        // Update session and browser layout
        session.setCustomLayout(controller, customLayout)
        service.updateCommands()
    }

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        service.logger.logInfo("AudioPlaybackService onSetMediaItems")

        // The previous collector job, the pending seek (reset to -1) and the tickers are dropped
        // synchronously, before the loading coroutine starts, so state from the old queue does not
        // act on the new one.
        service.sessionCollectJob?.cancel()
        service.pendingSeekMillis = -1L
        service.cancelTickers()

        val settableFuture = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()

        service.lifecycleScope.launch {
            onSetMediaItemsCoroutine(this, mediaItems, service, controller, settableFuture, mediaSession)
        }

        return settableFuture
    }

    /**
     * Search always answers with code -6.
     */
    override fun onSearch(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<Void>> = Futures.immediateFuture(LibraryResult.ofError(-6))

    /**
     * The !! throws NullPointerException if the node map holds no root entry when this is called.
     */
    override fun onGetLibraryRoot(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> {
        // The browse tree's root node ("[rootID]", which its loaders fill and notify).
        return Futures.immediateFuture(LibraryResult.ofItem(service.mediaItemManager.nodes["[rootID]"]!!.item, params))
    }

    /** A node's children; an unknown id yields error code -3, as in onGetItem. */
    override fun onGetChildren(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        val node = service.mediaItemManager.nodes[parentId]
            ?: return Futures.immediateFuture(LibraryResult.ofError(-3))
        return Futures.immediateFuture(LibraryResult.ofItemList(node.children, params))
    }

    /**
     * The list is accepted unchanged only if every item has a localConfiguration; the first item
     * without one fails the whole call with UnsupportedOperationException, and an empty list
     * passes through as is.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> {
        for (item in mediaItems) {
            if (item.localConfiguration == null) {
                val failedFuture = SettableFuture.create<MutableList<MediaItem>>()
                failedFuture.setException(UnsupportedOperationException())
                return failedFuture
            }
        }
        return Futures.immediateFuture(mediaItems)
    }

    override fun onGetItem(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        mediaId: String,
    ): ListenableFuture<LibraryResult<MediaItem>> {
        service.logger.logInfo("AudioPlaybackService onGetItem mediaId: $mediaId")

        val mediaLibrary = service.mediaItemManager
        // A cache miss falls back to a blocking lookup, so this call can block its thread until
        // the node lookup returns.
        val mediaItemNode = mediaLibrary.nodes[mediaId]
            ?: runBlocking { NodeLookup(mediaLibrary, mediaId)() }

        // The when has no else branch, so a node whose layout is neither BookListNode nor
        // CategoryNode starts no refresh and is returned as is.
        val item = mediaItemNode?.let {
            // A found node is returned right away while its content refreshes in the background;
            // the root, the sections and the home entries get their children with the roots.
            when (it.childLayout) {
                is BookListNode -> mediaLibrary.scope.launch { mediaLibrary.refreshList(it) }
                is CategoryNode -> mediaLibrary.scope.launch { mediaLibrary.refreshCategory(it) }
            }
            it.item
        }
        // Only the recent and downloaded entries set the service's current page and send a
        // ScreenEvent; any other found id returns its item without tracking.
        return if (item != null) {

            /**
             * En güncel sayfamızı service içerisinde tutuyoruz
             * */
            val currentPage = when (mediaId) {
                "[recentID]" -> "Car - Recent"
                "[downloadID]" -> "Car - Downloaded"
                else -> null
            }
            if (currentPage != null) {
                service.currentPage = currentPage
                service.analyticsManager.track(ScreenEvent(currentPage))
            }
            // The item goes back with null params, while the root answer echoes the caller's
            // params.
            Futures.immediateFuture(LibraryResult.ofItem(item, null))
        } else {
            // Error -3 covers both a miss in the node map and a null from the blocking lookup.
            Futures.immediateFuture(LibraryResult.ofError(-3))
        }
    }

    /**
     * Unknown actions answer -6; each handled action answers 0 once its calls have been made,
     * without checking what the timer or player calls did.
     */
    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        command: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        service.logger.logInfo("AudioPlaybackService onCustomCommand: ${command.customAction}")

        return when (command.customAction) {
            "com.mirarel.nextory.audio.core.playback.START_SLEEP_TIMER" -> {
                // A missing extra gives 0 ms, which is still passed to sleepTimerHandler.start.
                val delayInMillis =
                    command.customExtras.getLong("com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS", 0L)

                service.sleepTimerHandler.start(delayInMillis)

                // Remaining playback in real time is (duration minus position) divided by speed:
                // 600000 ms left at speed 1.5 gives 400000 ms. If duration is C.TIME_UNSET, a
                // large negative value, the result is hugely negative and the warning check below
                // comes out false.
                val sessionDuration =
                    (
                        (service.mediaLibrarySession.player.duration - service.mediaLibrarySession.player.currentPosition).toDouble() /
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

                // Any earlier sleepTimerJob is cancelled only after the handler has been started
                // and its warning mode set.
                service.sleepTimerJob?.cancel()
                sessionResultOf(0)
            }

            "com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER" -> {
                service.sleepTimerHandler.cancelTimer()
                sessionResultOf(0)
            }

            "com.mirarel.nextory.audio.core.playback.ADD_SLEEP_TIMER_TIME" -> {
                // Stops the running timer without aborting it, then adds the extra time; a missing
                // extra adds 0 ms.
                val delayInMillis =
                    command.customExtras.getLong("com.mirarel.nextory.audio.common.ADD_SLEEP_TIMER_TIME_PARAM_MILLIS", 0L)
                service.sleepTimerHandler.stop(abort = false)
                service.sleepTimerHandler.addTime(delayInMillis)
                sessionResultOf(0)
            }

            "com.mirarel.nextory.audio.core.playback.FAST_FORWARD" -> {
                // Seeks first, then classifies the controller against service.mediaLibrarySession;
                // only Remote and Car controllers are tracked, as Remote or CarInterface triggers,
                // and any other controller seeks without a tracked event.
                session.player.seekForward()
                val mediaLibraryServiceSession = service.mediaLibrarySession
                val commandSession =
                    service.resolveControllerType(controller, mediaLibraryServiceSession)

                val eventSource = when (commandSession) {
                    ControllerType.Remote -> {
                        PlaybackTrigger.Remote
                    }
                    ControllerType.Car -> {
                        PlaybackTrigger.CarInterface
                    }
                    else -> {
                        null
                    }
                }

                eventSource?.also {
                    service.trackPlaybackEvent(PlaybackAction.FastForward, it)
                }

                sessionResultOf(0)
            }

            "com.mirarel.nextory.audio.core.playback.REWIND" -> {
                // Mirrors FAST_FORWARD, using seekBack and tracking a Rewind action.
                session.player.seekBack()
                val mediaLibraryServiceSession = service.mediaLibrarySession
                val commandSession =
                    service.resolveControllerType(controller, mediaLibraryServiceSession)

                val eventSource = when (commandSession) {
                    ControllerType.Remote -> {
                        PlaybackTrigger.Remote
                    }
                    ControllerType.Car -> {
                        PlaybackTrigger.CarInterface
                    }
                    else -> {
                        null
                    }
                }

                eventSource?.also {
                    service.trackPlaybackEvent(PlaybackAction.Rewind, it)
                }

                sessionResultOf(0)
            }

            else -> sessionResultOf(-6)
        }
    }

    /**
     * Wraps a result code in an already completed future.
     */
    private fun sessionResultOf(resultCode: Int): ListenableFuture<SessionResult> =
        Futures.immediateFuture(SessionResult(resultCode))
}
