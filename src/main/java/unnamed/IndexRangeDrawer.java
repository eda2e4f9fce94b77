/*
 * Holds a start and an end index. When drawn, it converts both through source.j3 using the same
 * player and remote-controller info, then passes the pair to the player's range handler, with or
 * without an item list.
 */
package unnamed;

import java.util.List;

public final class IndexRangeDrawer implements RangeTask, RangeItemsTask
{
    public final int end;
    public final I32 source;
    public final int start;

    public IndexRangeDrawer(final I32 source, final int start, final int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public void drawRange(final PlayerController player, final RemoteControllerInfo remoteControllerInfo) {
        final I32 source = this.source;
        // start is converted before end, and both conversions share the same context, so they
        // differ only in the index given.
        player.handleRange(source.j3(remoteControllerInfo, player, this.start), source.j3(remoteControllerInfo, player, this.end));
    }

    @Override
    public void drawRangeWithData(final PlayerController player, final RemoteControllerInfo remoteControllerInfo, final List list) {
        final I32 source = this.source;
        player.handleRangeItems(source.j3(remoteControllerInfo, player, this.start), source.j3(remoteControllerInfo, player, this.end), list);
    }
}
