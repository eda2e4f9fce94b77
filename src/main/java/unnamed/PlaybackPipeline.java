/*
 * Wires a playback queue, clock and FrameScheduler together with default listener, executor and
 * source, then records start positions into the scheduler's timestamp registry. setPosition keeps
 * lastPositionUs so a repeated start position is stored only once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PlaybackPipeline {
    public final PipelineListener listener;
    public final Executor executor;
    public final PlaybackQueue queue;
    public PlaybackSource source;
    public final HandlerFactory clock;
    public final ArrayDeque pendingCommands;
    public final FrameScheduler messagePipeline;
    public final androidx.media3.common.Format backPropagation;
    public long lastPositionUs;

    public PlaybackPipeline(PlaybackQueue queue, HandlerFactory clock) {
        this.queue = queue;
        // The queue gets the clock before FrameScheduler is built on that queue.
        queue.clock = clock;
        HandlerFactory clockHandler = clock;
        this.clock = clockHandler;

        // The holder wraps this pipeline, so the scheduler can reach back to it.
        this.messagePipeline = new FrameScheduler(new ObjectHolder(this), queue);

        this.pendingCommands = new ArrayDeque();

        this.backPropagation = new androidx.media3.common.Format(new FormatBuilder());
        // Because lastPositionUs starts at this sentinel, the first setPosition call records
        // unless it passes the same sentinel.
        this.lastPositionUs = -9223372036854775807L; // TIME_UNSET

        this.listener = PipelineListener.DEFAULT;

        this.executor = new PipelineExecutor(1);

        this.source = new DefaultPlaybackSource();
    }

    public void setPosition(long startPositionUs, long endPositionUs) {
        // Repeats of the last start position are ignored; endPositionUs is never read.
        if (startPositionUs == this.lastPositionUs) {
            return;
        }
        FrameScheduler messagePipeline = this.messagePipeline;
        long key;
        // Key is 0 while the scheduler has no start time, else one past it; startTime 5000 gives
        // key 5001.
        if (messagePipeline.startTime == -9223372036854775807L) {
            key = 0;
        } else {
            key = messagePipeline.startTime + 1;
        }
        TrackRegistry timestampAdjuster = messagePipeline.timestamps;
        Long lValueOf = Long.valueOf(startPositionUs);
        timestampAdjuster.add(key, lValueOf);
        this.lastPositionUs = startPositionUs;
    }
}
