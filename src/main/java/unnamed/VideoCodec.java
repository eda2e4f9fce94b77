/*
 * Codec contract over buffer indices, shaped like Android's MediaCodec. Input buffers are dequeued
 * by index, filled and queued, plain or with crypto info. Output buffers are dequeued with a
 * BufferInfo, read, and released or timestamped. start, flush and release govern the codec's
 * lifecycle.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface VideoCodec {
    void setPresentationTime(int index, long presentationTimeUs);

    boolean isFormatSupported(FormatInfo format);

    void setOutputSurface2(Surface surface);

    void setCallback(CodecCallback callback, Handler handler);

    void start();

    void release();

    void releaseOutputBuffer2(int index);

    int dequeueInputIndex();

    void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs);

    ByteBuffer getInputBuffer2(int index);

    int dequeueOutputIndex(MediaCodec.BufferInfo info);

    ByteBuffer getOutputBuffer2(int index);

    void setVideoScalingMode2(int scaleMode);

    void queueSecureInputBuffer2(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs, int flags);

    void flush();

    void setParameters2(Bundle params);

    MediaFormat getOutputFormat2();
}
