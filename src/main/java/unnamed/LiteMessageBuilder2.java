/*
 * Lite protobuf builder with no members of its own; it hands the given message to the base Builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LiteMessageBuilder2(GeneratedMessageLite message) {
        super(message);
    }
}
