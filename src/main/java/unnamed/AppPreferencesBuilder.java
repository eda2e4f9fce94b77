/*
 * Builds AppPreferences protobuf-lite messages with the lite runtime's builder methods. Each
 * builder starts from the default instance passed to its constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.mirarel.nextory.data.AppPreferences;

/**
 * Builder for AppPreferences.
 */
public final class AppPreferencesBuilder extends GeneratedMessageLite.Builder<AppPreferences,
        AppPreferencesBuilder>
        implements
        MessageLiteOrBuilder {
    public AppPreferencesBuilder(AppPreferences defaultInstance) {
        super(defaultInstance);
    }
}
