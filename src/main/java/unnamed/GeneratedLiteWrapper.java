/*
 * Protobuf lite builder over a given message instance, also typed as a FeatureMarker.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedLiteWrapper extends GeneratedMessageLite.Builder implements FeatureMarker {
    public GeneratedLiteWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
