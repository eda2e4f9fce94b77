/*
 * Wraps a coroutine SendChannel as a ChannelMessage; the constructor rejects a null channel
 * through Kotlin's parameter check.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSender2 extends ChannelMessage {
    public final SendChannel channel;

    public ChannelSender2(final SendChannel channel) {
        super();
        Intrinsics.checkNotNullParameter((Object) channel, "channel");
        this.channel = channel;
    }
}
