/*
 * Receives tunneled-playback frame timestamps from a VideoCodec and applies them to a
 * VideoRenderer. The constructor registers this object with the codec and handleMessage rebuilds
 * the 64-bit timestamp from a message. onTunnelTimestamp then updates the renderer's size
 * reporting, counters, first-frame state and output-buffer bookkeeping.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class TunnelingCallback implements Handler.Callback
{
    public final VideoRenderer renderer;
    public final Handler handler;
    
    public TunnelingCallback(final VideoRenderer renderer, final VideoCodec videoCodec) {
        this.renderer = renderer;
        this.handler = BuildInfo.createHandler(this);
        videoCodec.setCallback(this, this.handler);
    }
    
    public final void onTunnelTimestamp(final long presentationTimeUs) {
        final VideoRenderer renderer = this.renderer;
        // Timestamps are ignored once the renderer has moved to another callback or has no codec.
        if (this == renderer.tunnelingCallback && renderer.codec != null) {
            // Long.MAX_VALUE marks end of stream; only outputEndOfStream is set and no frame work
            // follows.
            if (presentationTimeUs == Long.MAX_VALUE) {
                renderer.outputEndOfStream = true;
                return;
            }
            try {
                renderer.updateFormatForTime(presentationTimeUs);
                final VideoDimensions decodedVideoSize = renderer.decodedVideoSize;
                final boolean equals = decodedVideoSize.equals(VideoDimensions.UNKNOWN);
                final VideoEventDispatcher eventDispatcher = renderer.eventDispatcher;
                // A size is reported only when it is known and differs from the last reported
                // size.
                if (!equals && !decodedVideoSize.equals(renderer.reportedVideoSize)) {
                    renderer.reportedVideoSize = decodedVideoSize;
                    eventDispatcher.videoSizeChanged(decodedVideoSize);
                }
                renderer.decoderCounters.renderedOutputBufferCount++;
                final FrameReleaseControl releaseControl = renderer.frameReleaseControl;
                // firstFrame is 1 only while the state is not yet 3; setting the state to 3 right
                // after sends later frames down the 0 path.
                final int firstFrame = releaseControl.firstFrameState != 3 ? 1 : 0;
                releaseControl.firstFrameState = 3;
                releaseControl.clock.getClass();
                releaseControl.lastReleaseRealtimeUs = BuildInfo.msToUs(SystemClock.elapsedRealtime());
                if (firstFrame != 0) {
                    final Surface displaySurface = renderer.displaySurface;
                    if (displaySurface != null) {
                        final Handler dispatcherHandler = eventDispatcher.handler;
                        // The event is posted only when both a surface and a dispatcher handler
                        // exist, but firstFrameReported is set whenever a surface exists.
                        if (dispatcherHandler != null) {
                            final long elapsedRealtime = SystemClock.elapsedRealtime();
                            dispatcherHandler.post(new FirstFrameRenderedTask(eventDispatcher, displaySurface, elapsedRealtime));
                        }
                        renderer.firstFrameReported = true;
                    }
                }
                renderer.onOutputBufferProcessed(presentationTimeUs);
                return;
            }
            catch (ExoPlaybackException e) {
                // The exception is kept on the renderer instead of being thrown from this
                // callback.
                renderer.pendingPlaybackException = e;
                return;
            }
        }
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        // Only what == 0 is handled; returning false leaves other messages to the Handler.
        if (message.what != 0) {
            return false;
        }
        // Masking both halves stops sign extension. Example: arg1 = 1 and arg2 = -1 give (1 << 32)
        // | 0xFFFFFFFF = 8589934591.
        final int arg1 = message.arg1;
        final int arg2 = message.arg2;
        final int sdkInt = BuildInfo.sdkInt;
        // arg1 carries the high 32 bits and arg2 the low 32 bits of the timestamp
        this.onTunnelTimestamp((arg1 & 0xFFFFFFFFL) << 32 | 0xFFFFFFFFL & arg2);
        return true;
    }
}
