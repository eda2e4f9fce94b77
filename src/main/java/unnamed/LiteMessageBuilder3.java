/*
 * Protobuf-lite builder that starts from the given default instance and adds nothing to the base
 * Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
