/*
 * Protobuf-lite builder that wraps the given message instance and also implements VersionedHolder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteExtensionWrapper extends GeneratedMessageLite.Builder implements VersionedHolder {
    public LiteExtensionWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
