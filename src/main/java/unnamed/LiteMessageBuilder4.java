/*
 * Declares a protobuf-lite builder that only forwards the given message to
 * GeneratedMessageLite.Builder and adds no members of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder4(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
