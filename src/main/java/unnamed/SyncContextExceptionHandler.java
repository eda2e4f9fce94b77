/*
 * Handles an exception that escaped the channel's synchronization context. It always logs the
 * error at SEVERE with the channel's log id, and on the first such error it enters panic mode.
 * Panic mode disables the idle timer, resets name resolution, installs a FailingPicker built from
 * the error, reprocesses delayed transport with it, and moves the channel to TRANSIENT_FAILURE.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
   public final ManagedChannelCore channel;

   public SyncContextExceptionHandler(ManagedChannelCore channel) {
      this.channel = channel;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      Logger logger = ManagedChannelCore.logger;
      Level level = Level.SEVERE;
      StringBuilder message = new StringBuilder("[");
      ManagedChannelCore channel = this.channel;
      message.append(channel.logId);
      message.append("] Uncaught exception in the SynchronizationContext. Panic!");
      logger.log(level, message.toString(), error);
      // panicMode makes the panic steps run only once; later errors are only logged.
      if (!channel.panicMode) {
         channel.panicMode = true;
         ReconnectTimer idleTimer = channel.idleTimer;
         idleTimer.enabled = false;
         Future pending = idleTimer.pendingFuture;
         if (pending != null) {
            // cancel(false) does not interrupt a timer task that is already running.
            pending.cancel(false);
            idleTimer.pendingFuture = null;
         }

         channel.resetResolution(false);
         FailingPicker picker = new FailingPicker(error);
         channel.picker = picker;
         channel.delayedTransport.reprocess(picker);
         channel.stateTracker.update(null);
         channel.channelLogger.log(LogLevel.ERROR, "PANIC! Entering TRANSIENT_FAILURE");
         channel.stateManager.setState(ConnectivityState.TRANSIENT_FAILURE);
      }
   }
}
