package unnamed

import androidx.core.os.bundleOf
import com.mirarel.nextory.profile.select.SelectProfileViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * One collector type dispatches on kind; target must be of the type each branch casts it to, or
 * emit throws ClassCastException.
 */
class FlowEventCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {

  /**
   * Kind 4 forwards every value into the given channel.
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
          // Screen names are truncated to 100 characters before being logged to each tracker.
          val value = screenName.take(100)
          val bundle = bundleOf(Pair("screen_name", value))
          tracker.firebaseAnalytics.logEvent("screen_view", bundle)
        }
        return Unit
      }
      1 -> {
        for (download in value as List<Download>) {
          (target as ApplicationLifecycleObserver).profileRepository.enqueueRemoveTask(
            download.getFormatId(),
            download.getProfileId()
          )
        }
        return Unit
      }
      2 -> {
        val facade = target as MediaPlaybackFacade
        // Stops the player and releases the session only while the playback state flag is true.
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
        return (target as SendChannel<Any?>).send(value)
      }
      5 -> {
        val holder = target as DataStoreHolder
        // Persists unless the holder's current value is Cancelled.
        if (holder.holder.current() !is Cancelled) {
          DataStoreHolder.persist(holder, true)
        }
        return Unit
      }
      6 -> {
        (target as CategoryClickHandler).state.value = value as FlowCollector6
        return Unit
      }
      7 -> {
        return sendItem(value as SuspendActions)
      }
      8 -> {
        (target as Channel<Unit>).trySend(value as Unit)
        return Unit
      }
      9 -> {
        (target as ActionHolder).invoke(value)
        return Unit
      }
      10 -> {
        val pair = value as Pair<*, *>
        val acct = pair.first as Account2
        val profs = pair.second as List<*>
        val kind = acct.kind
        val selectVM = target as SelectProfileViewModel
        // A visitor account whose first profile is inactive selects that profile immediately
        // instead of updating the state.
        if (kind === EntryKind.VISITOR && profs.isNotEmpty() && !(ListUtils.first(profs) as ProfileItem).isActive) {
          selectVM.selectProfile((ListUtils.first(profs) as ProfileItem).profileId)
        } else {
          selectVM.selectionPending = acct.isPending()
          val inProgress = selectVM.selectionInProgress
          val profiles = acct.count
          // Selection is needed only when there is more than one profile.
          val needsSelection = profs.size > 1
          selectVM.uiState.update { state: SoftLogoutState ->
            // 0x307 is the mask of fields that keep the state's current values.
            SoftLogoutState.copyWith(
              state,
              null,
              acct.kind,
              acct.label,
              profiles,
              profs,
              inProgress,
              null,
              needsSelection,
              0x307,
            )
          }
        }
        return Unit
      }
      11 -> {
        val holder = target as FlowOwner
        holder.holder.set(value as StringValue3)
        return Unit
      }
      else -> {
        // Hands the value to the handler and waits until it completes the deferred.
        val deferred = CompletableDeferred<Any?>()
        val handler = (target as SafeFlowCollector).handler
        handler.invoke(ContinuationState3(deferred, value))
        // Suspends until the handler completes the deferred, so the upstream flow waits for each
        // value to be handled.
        deferred.await()
        return Unit
      }
    }
  }

  suspend fun collectAndEmit(value: IndexedValue<Any?>) {
    val vmgr = target as FilteredEventFlow
    // Emits to shared events before adding the page to the buffer.
    vmgr.sharedEvents.emit(value)
    vmgr.buffer.addPage(value)
  }

  suspend fun sendItem(actions: SuspendActions) {
    // A closed channel is not treated as an error.
    try {
      (target as ChannelActionSink).channel.send(actions)
    } catch (e: ClosedSendChannelException) {
      // The receiving side is closed; the item is dropped.
    }
  }
}
