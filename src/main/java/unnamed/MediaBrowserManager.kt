/*
 * Holds the connection to the app's audio playback session through a Media3 MediaBrowser, and
 * keeps player-related values in state and shared flows that callers read through read-only views.
 * connect starts an asynchronous build and stores the future. When the build finishes, a callback
 * on the main thread marks reconnecting as over and, if a browser was obtained, attaches the
 * listener and seeds it with the current item and extras. The mediaController getter reads that
 * future only once it is done, so callers get null while a connection is pending.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.core.os.ExecutorCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** Wraps a [MediaBrowser] and exposes its state as flows. */
class MediaBrowserManager(private val context: Context) {
  val listeners = mutableSetOf<String?>()
  val browserStates = mutableMapOf<String?, UUID>()
  var mediaBrowserFuture: ListenableFuture<MediaBrowser>? = null

  val connectedState = MutableStateFlow(false)
  val connectedFlow = connectedState.asStateFlow()

  private val reconnectingState = MutableStateFlow(false)
  val reconnectingFlow = reconnectingState.asStateFlow()

  private var initialPlaybackState: PlaybackInfo = PlaybackInfo.Idle

  val playbackStateFlow = MutableStateFlow(initialPlaybackState)
  val playbackStateFlowReadOnly = playbackStateFlow.asStateFlow()

  val sessionExtrasState = MutableStateFlow(Bundle.EMPTY)
  val sessionExtrasFlow = sessionExtrasState.asStateFlow()

  val repeatModeState = MutableStateFlow(1)
  val repeatModeFlow = repeatModeState.asStateFlow()

  var pendingMediaId: String? = null

  /**
   * With no replay, an event emitted while nobody collects is lost; the one-slot extra buffer lets
   * a single event wait for a slow collector without suspending the emitter.
   */
  val errorEvents = MutableSharedFlow<PlaybackException?>(extraBufferCapacity = 1)
  val errorEventsFlow = errorEvents.asSharedFlow()

  val commandEvents =
    MutableSharedFlow<Pair<String, Bundle?>>(
      extraBufferCapacity = 1
    )

  val commandEventsFlow = commandEvents.asSharedFlow()

  val shuffleState = MutableStateFlow(false)
  val shuffleFlow = shuffleState.asStateFlow()

  val currentItemState = MutableStateFlow<MediaItem?>(null)
  val currentItemFlow = currentItemState.asStateFlow()

  val volumeState = MutableStateFlow(1f)
  val volumeFlow = volumeState.asStateFlow()

  var autoReconnect: Boolean = true

  /**
   * Returns null when no connection was started, when it is still pending, or when it failed or
   * was cancelled. Because it is read only after isDone, get() returns at once rather than
   * blocking.
   */
  val mediaController: MediaBrowser?
    get() {
      val mediaController =
        mediaBrowserFuture?.takeIf { it.isDone }?.let { future ->
          try {
            @SuppressLint("NewApi") future.get()
          } catch (exception: ExecutionException) {
            // the connection failed: drop the registered listeners
            listeners.clear()
            null
          } catch (error: CancellationException) {
            // the connection was cancelled: connect again
            connect()
            null
          }
        }

      return mediaController
    }

  /**
   * The builder's listener also receives player events once attached in the completion callback,
   * so one MediaBrowserListener instance serves both roles for this browser.
   */
  fun connect() {
    val componentName = ComponentName(context, AudioPlaybackService::class.java)
    val sessionToken = SessionToken(context, componentName)
    val builder = MediaBrowser.Builder(context, sessionToken)
    val listener = MediaBrowserListener(this@MediaBrowserManager)
    val future = builder.setListener(listener).buildAsync()
    mediaBrowserFuture = future

    future.addListener(
      Runnable {
        // connectedState becomes true only when the getter yields a browser; a failed or cancelled
        // build leaves it false.
        reconnectingState.value = false
        // A new browser starts from the session's present item and extras: Media3 reports extras only on a change.
        connectedState.value = mediaController?.also { it.addListener(listener); listener.onMediaItemTransition(it.currentMediaItem, 0); listener.onExtrasChanged(it, it.sessionExtras) } != null
      },
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        @SuppressLint("NewApi") context.mainExecutor
      } else {
        Handler(context.mainLooper).let { ExecutorCompat.create(it) }
      }
    )
  }
}
