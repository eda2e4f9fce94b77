/*
 * Protobuf lite builder that adds nothing of its own and passes the given default message to the
 * superclass constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LiteMessageWrapper4(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
