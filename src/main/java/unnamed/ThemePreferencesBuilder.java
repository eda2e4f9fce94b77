/*
 * Builds ThemePreferences protobuf-lite messages; all building behaviour comes from
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.mirarel.nextory.theme.impl.ThemePreferences;

/**
 * Builder for ThemePreferences.
 */
public final class ThemePreferencesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance is the template each built message starts from.
     */
    public ThemePreferencesBuilder(ThemePreferences defaultInstance) {
        super(defaultInstance);
    }
}
