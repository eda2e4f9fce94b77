/*
 * Protobuf lite builder that only forwards the given message to GeneratedMessageLite.Builder and
 * adds nothing of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoLiteWrapper2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoLiteWrapper2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
