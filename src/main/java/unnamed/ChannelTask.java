/*
 * Runnable whose mode chooses one of three actions on a cache manager. Mode 0 enables the manager,
 * mode 1 disables it, and any other value completes termination of the manager's channel.
 */
package unnamed;

public final class ChannelTask implements Runnable {

    public final CacheManager target;
    public final int mode;

    public ChannelTask(CacheManager target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.setEnabled(true);
                break;
            case 1:
                this.target.setEnabled(false);
                break;
            default:
                // The channel is cast to ManagedChannelCore, so the termination branch depends on
                // the manager holding that type.
                ManagedChannelCore channel = (ManagedChannelCore) this.target.channel;
                // Requires that shutdown was already requested before the channel is marked
                // terminated, cleaned up and finished.
                ErrorBanner.check("Channel must have been shut down", channel.shutdownRequested.get());
                channel.terminated = true;
                channel.cleanup(false);
                ManagedChannelCore.finish(channel);
        }
    }
}
