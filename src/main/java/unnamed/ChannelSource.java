/*
 * Pairs a coroutine SendChannel with a closeOnCancel flag on top of SourceBase, adding no behavior
 * of its own.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class ChannelSource extends SourceBase {
   public final SendChannel channel;
   public final boolean closeOnCancel;

   public ChannelSource(SendChannel channel, boolean closeOnCancel) {
      super();
      this.channel = channel;
      this.closeOnCancel = closeOnCancel;
   }

}
