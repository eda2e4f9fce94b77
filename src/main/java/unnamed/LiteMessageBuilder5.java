/*
 * Protobuf-lite builder with no setters of its own; it only passes the given message to the base
 * Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder5
        extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LiteMessageBuilder5(final GeneratedMessageLite lite) {
        super(lite);
    }
}
