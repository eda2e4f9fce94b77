/*
 * Pairs a coroutine send channel with a piggyback-only flag and a mutable pending mark. Equality
 * and hashing use only the channel and the flag, so changing pending never changes an entry's
 * identity in a set or map.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntry {
    public final SendChannel channel;
    public final boolean piggybackOnly;
    public boolean pending;

    public ChannelEntry(SendChannel<?> channel, boolean piggybackOnly) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.piggybackOnly = piggybackOnly;
        // Entries that are not piggyback-only start pending, and piggyback-only entries start not
        // pending.
        this.pending = !piggybackOnly;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelEntry)) {
            return false;
        }
        ChannelEntry channelEntry = (ChannelEntry) other;
        return Intrinsics.areEqual(this.channel, channelEntry.channel) && this.piggybackOnly == channelEntry.piggybackOnly;
    }

    public final int hashCode() {
        return (this.channel.hashCode() * 31) + (this.piggybackOnly ? 1 : 0);
    }

    public final String toString() {
        return "ChannelEntry(channel=" + this.channel + ", piggybackOnly=" + this.piggybackOnly + ')';
    }
}
