/*
 * Protobuf-lite builder that passes its default message to GeneratedMessageLite.Builder and adds
 * no behavior.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageWrapper extends GeneratedMessageLite.Builder implements EncoderMarker {
    public ProtoMessageWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
