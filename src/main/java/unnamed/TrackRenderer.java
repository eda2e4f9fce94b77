/*
 * Abstract base for a media3 Renderer that keeps the current sample stream, its time offset and
 * how far reading has got, leaving rendering, readiness and format support to subclasses.
 * replaceStream installs a stream and has to run before readSource, which pulls data from it,
 * shifts sample times by the offset and records the progress that isReadingEnded reads.
 * createRendererException builds playback errors using supportsFormat, and the on-prefixed methods
 * are empty hooks.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.SampleStream;

public abstract class TrackRenderer implements Renderer {

    public int rendererIndex;
    public ConfigurationHolder configurationHolder;
    /**
     * Long.MIN_VALUE means reading has ended; otherwise this is the largest offset sample time
     * read so far. It starts at MIN_VALUE, so isReadingEnded is true until a stream is installed.
     */
    public long lastSampleTimeUs;
    public androidx.media3.common.b[] streamFormats;
    public SampleStream sampleStream;
    public HandlerFactory bufferAllocator;
    public RendererConfiguration rendererConfiguration;
    public long streamOffsetUs;
    public boolean streamEnded;
    public Context2 playerIdentity;
    /**
     * Set while supportsFormat runs inside createRendererException, so a nested call does not
     * query it again.
     */
    public boolean checkingFormatSupport;
    public RendererListener eventListener;
    public long positionUs;
    public final FormatHolder formatHolder;
    public final Object lock;
    public int renderState;
    public final int trackType;

    public TrackRenderer(int trackType) {
        this.lock = new Object();
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        this.lastSampleTimeUs = Long.MIN_VALUE;
        this.playerIdentity = Context2.EMPTY;
    }

    public final ExoPlaybackException createRendererException(Exception cause, androidx.media3.common.b format, boolean encryptionKeyRequired, int rendererState) {
        int formatSupport;
        // Without a format, or on a nested call, support is reported as 4 rather than queried.
        if (format == null || checkingFormatSupport) {
            formatSupport = 4;
        } else {
            checkingFormatSupport = true;
            try {
                // Only the low three bits of the support value are kept, e.g. 0x1F becomes 7.
                formatSupport = supportsFormat(format) & 7;
            } catch (Exception e) {
                if (!(e instanceof ExoPlaybackException)) {
                    throw e;
                }
                // Support can't be determined, report it as handled
                formatSupport = 4;
            } finally {
                checkingFormatSupport = false;
            }
        }
        return new ExoPlaybackException(1, cause, rendererState, getName(), rendererIndex, format, format == null ? 4 : formatSupport, encryptionKeyRequired);
    }

    public int getCapabilitiesFlags() {
        return 0;
    }

    public abstract String getName();

    @Override
    public void handleMessage2(int id, Object payload) {
    }

    public abstract boolean isReady();

    public final boolean isReadingEnded() {
        return lastSampleTimeUs == Long.MIN_VALUE;
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStreamChanged(androidx.media3.common.b[] formats, long startPositionUs, long offsetUs, DownloadTask2 mediaPeriodId) {
    }

    public void onStopped() {
    }

    public void setOperatingRate(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public final int readSource(FormatHolder formatHolder, DecoderBuffer buffer, int readFlags) {
        SampleStream sampleStream = this.sampleStream;
        // Throws NullPointerException if replaceStream has not installed a stream yet.
        sampleStream.getClass();
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // A buffer with flag 4 marks reading as ended, and the -4 result is kept only once
            // streamEnded is set; otherwise -3 is returned.
            if (buffer.isFlagSet(4)) {
                lastSampleTimeUs = Long.MIN_VALUE;
                return streamEnded ? -4 : -3;
            }
            // Sample times are moved by streamOffsetUs, e.g. 1000 with an offset of 500000 becomes
            // 501000, and lastSampleTimeUs keeps the maximum.
            long adjustedTimeUs = buffer.timeUs + streamOffsetUs;
            buffer.timeUs = adjustedTimeUs;
            lastSampleTimeUs = Math.max(lastSampleTimeUs, adjustedTimeUs);
        } else if (result == -5) {
            androidx.media3.common.b format = formatHolder.format;
            format.getClass();
            long subsampleOffsetUs = format.s;
            // Unless format.s is Long.MAX_VALUE, the held format is rebuilt with subsampleOffsetUs
            // set to s plus streamOffsetUs; otherwise it is left untouched.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.a();
                builder.subsampleOffsetUs = subsampleOffsetUs + streamOffsetUs;
                formatHolder.format = new androidx.media3.common.b(builder);
            }
        }
        return result;
    }

    public final void replaceStream(androidx.media3.common.b[] formats, SampleStream stream, long startPositionUs, long offsetUs, DownloadTask2 mediaPeriodId) {
        // Refuses to replace the stream once streamEnded is set.
        Assertions.checkState(!streamEnded);
        this.sampleStream = stream;
        // After reading has ended, progress restarts at the new start position; otherwise the
        // previous maximum is kept.
        if (lastSampleTimeUs == Long.MIN_VALUE) {
            lastSampleTimeUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
    }

    public abstract void render(long positionUs, long realtimeUs) throws ExoPlaybackException;

    public abstract void release();

    public abstract void resetPosition(long newPositionUs, boolean joining);

    public abstract int supportsFormat(androidx.media3.common.b format);


    public PlaybackSession getMediaClock() {
        return null;
    }

    public void onDisabled() {
    }

    public void onReleased() {
    }

    public abstract boolean isEnded();
}
