/*
 * Acts as a flow collector whose behaviour is picked by kind, an integer that also fixes what
 * target is cast to. A wrong pairing throws ClassCastException, and an unlisted kind throws
 * IllegalArgumentException. Depending on kind, values go to analytics, download removal, media
 * playback shutdown, an event flow with its buffer, or a channel.
 */
package unnamed

import androidx.core.os.bundleOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class FlowEventCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {

  /**
   * Shorthand for forwarding every value to a channel, as kind 4.
   */
  constructor(channel: SendChannel<Any?>) : this(channel, 4)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val screenName = (value as TrackedScreen).getScreenName()
        val logger = target as AnalyticsEventLogger
        logger.logger.logDebug(
          ComposeHelpers.concatStrings(
            "screenName - ",
            screenName
          )
        )
        for (tracker in logger.listeners) {
          // The screen name is cut to its first 100 characters before each listener logs it as a
          // screen_view event.
          val value = screenName.take(100)
          val bundle = bundleOf(Pair("screen_name", value))
          tracker.firebaseAnalytics.logEvent("screen_view", bundle)
        }
        return Unit
      }
      1 -> {
        for (download in value as List<Download>) {
          (target as ApplicationLifecycleObserver).downloadWorkerManager.enqueueRemoveTask(
            download.getFormatId(),
            download.getProfileId()
          )
        }
        return Unit
      }
      2 -> {
        val facade = target as MediaPlaybackFacade
        // Playback is stopped and the controller released only while playerState is true and a
        // controller exists.
        if (facade.playerState.value) {
          val player = facade.audioController.mediaController
          if (player != null) {
            player.stop()
            // Releasing the controller ends its connection to the session.
            player.release()
          }
        }
        return Unit
      }
      3 -> {
        return collectAndEmit(value as IndexedValue<Any?>)
      }
      4 -> {
        // send suspends while the channel is full and throws if the channel is closed, whereas
        // kind 7 drops items on a closed channel.
        return (target as SendChannel<Any?>).send(value)
      }
      7 -> {
        return sendItem(value as SuspendActions)
      }
      // trySend never suspends; if the channel is full or closed, the Unit is dropped, since its
      // result is ignored.
      8 -> {
        (target as Channel<Unit>).trySend(value as Unit)
        return Unit
      }
      else -> throw IllegalArgumentException("FlowEventCollector kind $kind")
    }
  }

  suspend fun collectAndEmit(value: IndexedValue<Any?>) {
    val eventFlow = target as FilteredEventFlow
    // Subscribers of sharedEvents see the value before it is added to the buffer.
    eventFlow.sharedEvents.emit(value)
    eventFlow.buffer.addPage(value)
  }

  suspend fun sendItem(actions: SuspendActions) {
    try {
      (target as SendChannel<Any?>).send(actions)
    } catch (e: ClosedSendChannelException) {
      // The receiving side is closed; the item is dropped.
    }
  }
}
