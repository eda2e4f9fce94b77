/*
 * A protobuf lite builder that only forwards the given message to GeneratedMessageLite.Builder and
 * adds nothing of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageWrapper3(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
