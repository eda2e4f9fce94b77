/*
 * A protobuf lite builder for AudioPreferences that starts from the given default instance; all
 * editing goes through the inherited builder methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.mirarel.nextory.audio.common.preferences.AudioPreferences;

/**
 * Builder for AudioPreferences.
 */
public final class AudioPreferencesBuilder extends GeneratedMessageLite.Builder<AudioPreferences,
        AudioPreferencesBuilder>
        implements
        MessageLiteOrBuilder {
    public AudioPreferencesBuilder(AudioPreferences defaultInstance) {
        super(defaultInstance);
    }
}
