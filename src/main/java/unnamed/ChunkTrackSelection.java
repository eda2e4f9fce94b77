/*
 * Declares the contract for a selection over the formats of one track group, where each index
 * names one format that can be mapped to its position in the group, ranked, looked up by format,
 * or excluded for a given duration. Callers feed it playback position, buffered and available
 * durations and the chunk queue through updateSelection, evaluateQueueSize and shouldCancelChunk,
 * and report playback events through the on-methods.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

public interface ChunkTrackSelection {
    boolean blacklist(int index, long exclusionDurationMs);

    void disable();

    void enable();

    int evaluateQueueSize(List queue, long playbackPositionUs);

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    int getSelectedIndex();

    int getSelectedIndexInTrackGroup();

    Format getSelectedFormat();

    int getSelectionReason();

    Object getSelectionData();

    vN3 getTrackGroup();

    int getTrackRank(int index);

    int indexOfFormat(Format format);

    boolean isBlacklisted(int index, long nowMs);

    int length();

    void onDiscontinuity();

    void onPlaybackStateChanged(boolean playWhenReady);

    void setPlaybackSpeed(float playbackSpeed);

    void updateSelection(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, xZ1[] mediaChunkIterators);

    boolean shouldCancelChunk(long playbackPositionUs, ChunkIterator chunk, List queue);

    void reset();
}
