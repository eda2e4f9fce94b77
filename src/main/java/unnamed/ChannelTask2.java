/*
 * Runnable that passes a Pusher channel manager and channel to one of two static ChannelManager
 * methods, chosen by kind.
 */
package unnamed;

import com.pusher.client.channel.impl.ChannelManager;
import com.pusher.client.channel.impl.InternalChannel;

public final class ChannelTask2 implements Runnable {

    public final int kind;

    public final ChannelManager manager;
    public final InternalChannel channel;

    public ChannelTask2(ChannelManager channelManager, InternalChannel internalChannel, int i) {
        this.kind = i;
        this.manager = channelManager;
        this.channel = internalChannel;
    }

    @Override
    public final void run() {
        // Only kind 0 takes the first branch; every other value, including negatives, falls to the
        // default branch.
        switch (kind) {
            case 0:
                ChannelManager.c(manager, channel);
                return;
            default:
                ChannelManager.a(manager, channel);
                return;
        }
    }
}
