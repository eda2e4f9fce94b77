/*
 * Answers loudness-parameter updates from LoudnessCodecController by returning the proposed Bundle
 * unchanged.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final CodecOutputCallback callback;

    public LoudnessListener(CodecOutputCallback codecOutputCallback) {
        this.callback = codecOutputCallback;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        // getClass only forces a NullPointerException when callback.delegate is null.
        this.callback.delegate.getClass();
        return bundle;
    }
}
