/*
 * Suspend function object that waits a fixed delay, then pauses the playback service's player and
 * tells the user about it. After delayMillis it sets the service's first-load flag, pauses the
 * session player, and emits an auto-pause event. It then replaces any previous reopen job with a
 * new one launched in the service's process scope. When the process is not at least STARTED, it
 * also posts a status notification whose tap intent opens the session for the current media.
 */
package unnamed

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoPauseCoroutine(private val delayMillis: Long, private val service: AudioPlaybackService) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(timeMillis = delayMillis)
    service.isFirstLoad = true
    service.mediaLibrarySession.player.pause()
    service.autoPauseMessageEvents.tryEmit(value = AutoPauseMessageEvent)
    // Cancelling before relaunching keeps an earlier reopen job from running on after the
    // service's reference to it is overwritten.
    service.reopenJob?.cancel()
    service.reopenJob = service.processScope.launch { autoPauseMessageCoroutine(service) }

    // Only show the notification if the application is not in the foreground
    if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      val mediaId = service.getCurrentMediaId()
      val context = service
      val builder = NotificationCompat.Builder(context, "com.mirarel.nextory.audio.core.AUDIO")
        .setSmallIcon(R.drawable.ic_notification_small)
        .setContentTitle(context.getString(R.string.player_auto_pause_overlay_title))
        .setContentText(context.getText(R.string.auto_pause_player_tooltip_body))
        .setStyle(NotificationCompat.BigTextStyle().bigText(context.getText(R.string.auto_pause_player_tooltip_body)))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setCategory(NotificationCompat.CATEGORY_STATUS)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setContentIntent(service.createSessionIntent(mediaId, true))
        .setAutoCancel(true)
      val notificationManagerCompat = NotificationManagerCompat.from(context)
      if (notificationManagerCompat.areNotificationsEnabled()) {
        // A fixed notification id means a later auto-pause replaces this notification instead of
        // adding a second one.
        notificationManagerCompat.notify(45888, builder.build())
      }
    }
  }
}
