/*
 * Implements the shared navigation and query parts of PlayerInterface on top of PlayerImpl. Every
 * method casts this to PlayerImpl, so a subclass that is not one fails with ClassCastException.
 * Neighbor windows come from the timeline's getNextIndex or getPreviousIndex, given the current
 * index, the mapped repeat mode and the shuffle order, with -1 meaning none. Every seek ends in
 * the abstract seekToInternal, where -9223372036854775807 marks an unset time and window -1 marks
 * no target.
 */
package unnamed;

import java.util.List;

public abstract class PlayerBase implements PlayerInterface {
    /**
     * One scratch window, passed into each getWindow call in this class. Because the same object
     * is reused, read the returned fields before the next lookup.
     */
    public final ScopeHandle.Window2 window = new ScopeHandle.Window2();

    // Seeks by the given offset from the current position, kept within 0 and the duration when it is known.
    public final void seekWithOffset(int command, long offsetMs) {
        long targetMs;
        PlayerImpl player = (PlayerImpl) this;
        long liveOffset = player.getCurrentLiveOffset() + offsetMs;
        long durationMs = player.getDuration();
        // An unset duration skips the upper clamp, leaving only the zero floor. Example: 10000
        // with offset -15000 gives -5000, which becomes 0; 55000 + 15000 with duration 60000 gives
        // 60000.
        if (durationMs != -9223372036854775807L) {
            targetMs = Math.min(liveOffset, durationMs);
        } else {
            targetMs = liveOffset;
        }
        seekToInternal(Math.max(targetMs, 0L), false, player.getCurrentWindowIndex());
    }

    public final void seekToPreviousWindow(int i) {
        PlayerImpl player = (PlayerImpl) this;
        int previousWindowIndex = -1;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        if (!currentTimeline.isEmpty()) {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int previousIndex = 0;
            // Repeat mode 1 is passed to the lookup as 0; any other mode passes through unchanged.
            if (player.repeatMode != 1) {
                previousIndex = player.repeatMode;
            }
            player.verifyState();
            previousWindowIndex = currentTimeline.getPreviousIndex(currentIndex, previousIndex, player.shuffleOrder);
        }
        // A -1 from the lookup, or an empty timeline, sends the seek to window -1.
        if (previousWindowIndex == -1) {
            seekToUnavailableWindow(i);
            return;
        }
        // When the lookup returns the current index, the seek stays in that window with the flag
        // set.
        if (previousWindowIndex == player.getCurrentWindowIndex()) {
            seekToInternal(-9223372036854775807L, true, player.getCurrentWindowIndex());
            return;
        }
        seekToInternal(-9223372036854775807L, false, previousWindowIndex);
    }

    @Override
    public final boolean isCommandAvailable(int i) {
        PlayerImpl player = (PlayerImpl) this;
        // verifyState runs before availableCommands is read, as it does before each read of a
        // PlayerImpl field in this class.
        player.verifyState();
        return player.availableCommands.contains(i);
    }

    @Override
    public final boolean isLoading() {
        PlayerImpl player = (PlayerImpl) this;
        return player.getPlaybackState() == 3 && player.isPlayingAd() && player.getPendingOperationCount() == 0;
    }

    @Override
    public final boolean hasNextMediaItem() {
        PlayerImpl player = (PlayerImpl) this;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        // An empty timeline answers false without a window lookup.
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).isDynamic;
    }

    @Override
    public final void setRepeatMode(int i) {
        ((PlayerImpl) this).moveMediaItem(i, i + 1);
    }

    @Override
    public final void removeMediaItems(int i, int i2) {
        // Moves the single item at index i to i2; equal indexes make no call.
        if (i != i2) {
            ((PlayerImpl) this).moveMediaItems(i, i + 1, i2);
        }
    }

    @Override
    public final void prepare() {
        PlayerImpl player = (PlayerImpl) this;
        // An empty timeline or a released player sends the seek to window -1.
        if (player.getCurrentTimeline().isEmpty() || player.isReleased()) {
            seekToUnavailableWindow(7);
            return;
        }
        boolean hasPreviousWindow = hasPreviousWindow();
        // For a placeholder window that is not live, the position is ignored: only the previous
        // window or no target.
        if (isPlayingVideo() && !isCurrentMediaItemLive()) {
            if (hasPreviousWindow) {
                seekToPreviousWindow(7);
                return;
            }
            seekToUnavailableWindow(7);
            return;
        }
        // Otherwise the player goes back a window only while getCurrentLiveOffset is at most
        // maxSeekToPreviousPosition. With a limit of 3000, 2000 goes to the previous window and
        // 5000 restarts the current window at 0.
        if (hasPreviousWindow) {
            long currentLiveOffset = player.getCurrentLiveOffset();
            player.verifyState();
            if (currentLiveOffset <= player.maxSeekToPreviousPosition) {
                seekToPreviousWindow(7);
                return;
            }
        }
        seekToInternal(0L, false, player.getCurrentWindowIndex());
    }

    @Override
    public final void setMediaItems(List list) {
        ((PlayerImpl) this).insertMediaItems(Integer.MAX_VALUE, list);
    }

    @Override
    public final void seekToNextMediaItem() {
        PlayerImpl player = (PlayerImpl) this;
        int nextWindowIndex = -1;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        if (!currentTimeline.isEmpty()) {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int nextIndex = 0;
            if (player.repeatMode != 1) {
                nextIndex = player.repeatMode;
            }
            player.verifyState();
            nextWindowIndex = currentTimeline.getNextIndex(currentIndex, nextIndex, player.shuffleOrder);
        }
        if (nextWindowIndex == -1) {
            seekToUnavailableWindow(8);
            return;
        }
        if (nextWindowIndex == player.getCurrentWindowIndex()) {
            seekToInternal(-9223372036854775807L, true, player.getCurrentWindowIndex());
            return;
        }
        seekToInternal(-9223372036854775807L, false, nextWindowIndex);
    }

    @Override
    public final void setMediaItem(MediaEntry mediaItem) {
        // Wraps the item in a one-element ItemList; addMediaItem below makes the same call.
        ItemList of = ItemLists.of(mediaItem);
        ((PlayerImpl) this).addMediaItemsInternal(of);
    }

    @Override
    public final MediaEntry getMediaItemAt2(int i) {
        PlayerImpl player = (PlayerImpl) this;
        return player.getCurrentTimeline().getWindow(i, this.window, 0L).mediaItem;
    }

    @Override
    public final void increaseDeviceVolume() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyState();
        seekWithOffset(12, player.seekForwardIncrement);
    }

    @Override
    public final void decreaseDeviceVolume() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyState();
        seekWithOffset(11, -player.seekBackIncrement);
    }

    @Override
    public final void addMediaItem(MediaEntry mediaItem) {
        ItemList of = ItemLists.of(mediaItem);
        ((PlayerImpl) this).addMediaItemsInternal(of);
    }

    @Override
    public final void insertMediaItemAt(int i, MediaEntry mediaItem) {
        // Replaces the range from i up to i+1, which is the one item at i, with the new item.
        ItemList of = ItemLists.of(mediaItem);
        ((PlayerImpl) this).replaceMediaItems(i, i + 1, of);
    }

    @Override
    public final MediaEntry getCurrentMediaItem() {
        PlayerImpl player = (PlayerImpl) this;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            // An empty timeline yields null instead of a window lookup.
            return null;
        }
        return currentTimeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).mediaItem;
    }

    /**
     * Runs the same next-index lookup as seekToNextMediaItem and reports only whether it found a
     * window.
     */
    public final boolean hasNextWindow() {
        PlayerImpl player = (PlayerImpl) this;
        int i = -1;
        int nextWindowIndex = -1;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        if (!currentTimeline.isEmpty()) {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int nextIndex = 0;
            if (player.repeatMode != 1) {
                nextIndex = player.repeatMode;
            }
            player.verifyState();
            nextWindowIndex = currentTimeline.getNextIndex(currentIndex, nextIndex, player.shuffleOrder);
        }
        if (nextWindowIndex != -1) {
            i = 1;
        }
        return i == 1;
    }

    @Override
    public final boolean isCurrentMediaItemLive() {
        PlayerImpl player = (PlayerImpl) this;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).isLive;
    }

    @Override
    public final void seekBack() {
        PlayerImpl player = (PlayerImpl) this;
        if (player.getCurrentTimeline().isEmpty() || player.isReleased()) {
            seekToUnavailableWindow(9);
            return;
        }
        // The lookup is repeated here to get the index itself; its -1 and same-window branches
        // match seekToNextMediaItem.
        if (hasNextWindow()) {
            int nextWindowIndex = -1;
            ScopeHandle currentTimeline = player.getCurrentTimeline();
            if (!currentTimeline.isEmpty()) {
                int currentIndex = player.getCurrentWindowIndex();
                player.verifyState();
                int nextIndex = 0;
                if (player.repeatMode != 1) {
                    nextIndex = player.repeatMode;
                }
                player.verifyState();
                nextWindowIndex = currentTimeline.getNextIndex(currentIndex, nextIndex, player.shuffleOrder);
            }
            if (nextWindowIndex == -1) {
                seekToUnavailableWindow(9);
                return;
            }
            if (nextWindowIndex == player.getCurrentWindowIndex()) {
                seekToInternal(-9223372036854775807L, true, player.getCurrentWindowIndex());
                return;
            }
            seekToInternal(-9223372036854775807L, false, nextWindowIndex);
            return;
        }
        // With no next window, a placeholder window whose isDynamic is set is sought again at the
        // unset time; anything else goes to window -1.
        if (isPlayingVideo() && hasNextMediaItem()) {
            seekToInternal(-9223372036854775807L, false, player.getCurrentWindowIndex());
            return;
        }
        seekToUnavailableWindow(9);
    }

    @Override
    public final void play() {
        ((PlayerImpl) this).setPlayWhenReady(false);
    }

    @Override
    public final void reset() {
        ((PlayerImpl) this).setPlayWhenReady(true);
    }

    @Override
    public final long getSeekForwardIncrement() {
        PlayerImpl player = (PlayerImpl) this;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        // An empty timeline or an unset window duration both return the unset value.
        if (currentTimeline.isEmpty()) {
            return -9223372036854775807L;
        }
        ScopeHandle.Window2 window = currentTimeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L);
        long j = window.durationUs;
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return ArrayUtils2.usToMs(window.defaultPositionUs) - window.durationUs - player.getContentPosition();
    }

    @Override
    public final void seekToMediaItemIndex(int i, long j) {
        seekToInternal(j, false, i);
    }

    public final boolean hasPreviousWindow() {
        PlayerImpl player = (PlayerImpl) this;
        int i = -1;
        int previousWindowIndex = -1;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        if (!currentTimeline.isEmpty()) {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int previousIndex = 0;
            if (player.repeatMode != 1) {
                previousIndex = player.repeatMode;
            }
            player.verifyState();
            previousWindowIndex = currentTimeline.getPreviousIndex(currentIndex, previousIndex, player.shuffleOrder);
        }
        if (previousWindowIndex != -1) {
            i = 1;
        }
        return i == 1;
    }

    public final void seekToUnavailableWindow(int i) {
        // Window -1 is the same no-target value that the neighbor lookups return.
        seekToInternal(-9223372036854775807L, false, -1);
    }

    @Override
    public final void seekTo(long j) {
        seekToInternal(j, false, ((PlayerImpl) this).getCurrentWindowIndex());
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        PlayerImpl player = (PlayerImpl) this;
        PlaybackSettings playbackParameters = player.getPlaybackParameters();
        // Keeps the current pitch and replaces only the speed.
        player.setPlaybackParameters(new PlaybackSettings(f, playbackParameters.pitch));
    }

    @Override
    public final boolean isPlaybackSuppressed() {
        return true;
    }

    @Override
    public final boolean isPlayingVideo() {
        PlayerImpl player = (PlayerImpl) this;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).isPlaceholder();
    }

    @Override
    public final long getMaxSeekToNextPosition() {
        PlayerImpl player = (PlayerImpl) this;
        ScopeHandle currentTimeline = player.getCurrentTimeline();
        // An empty timeline gives the unset value; otherwise the window's start time goes through
        // msToUs.
        return currentTimeline.isEmpty() ? -9223372036854775807L : ArrayUtils2.msToUs(currentTimeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).windowStartTimeMs);
    }

    @Override
    public final int getMediaItemCount() {
        return ((PlayerImpl) this).getCurrentTimeline().getWindowCount();
    }

    @Override
    public final void setMediaItemWithPosition(MediaEntry mediaItem, long j) {
        ItemList of = ItemLists.of(mediaItem);
        ((PlayerImpl) this).setMediaItemsWithStart(of, 0, j);
    }

    @Override
    public final void seekToDefaultPosition() {
        ((PlayerImpl) this).moveMediaItem(0, Integer.MAX_VALUE);
    }

    @Override
    public final int getAudioSessionId() {
        PlayerImpl player = (PlayerImpl) this;
        long bufferedPosition = player.getBufferedPosition();
        long duration = player.getDuration();
        // Returns the buffered share of the duration as a percent: 0 if either time is unset, 100
        // for a zero duration, otherwise buffered*100/duration clamped to 0..100. For example,
        // 3000 of 12000 gives 25.
        if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
            return 0;
        }
        if (duration == 0) {
            return 100;
        }
        return ArrayUtils2.constrain((int) ((bufferedPosition * 100) / duration), 0, 100);
    }

    @Override
    public final void clearMediaItems() {
        seekToPreviousWindow(6);
    }

    @Override
    public final void decreaseVolume() {
        seekToInternal(-9223372036854775807L, false, ((PlayerImpl) this).getCurrentWindowIndex());
    }

    @Override
    public final void setPlaybackSuppressionReason(int i) {
        seekToInternal(-9223372036854775807L, false, i);
    }

    // Seeks to a position in the given window; the flag marks a seek back into the current window.
    public abstract void seekToInternal(long j, boolean z, int i);
}
