/*
 * Protocol buffers lite builder with no behavior of its own; it passes the given message instance
 * to the GeneratedMessageLite.Builder superclass.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper7 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageWrapper7(GeneratedMessageLite instance) {
        super(instance);
    }
}
