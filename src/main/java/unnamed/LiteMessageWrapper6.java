/*
 * Builder for a lite protobuf message; it adds nothing beyond handing the message to the
 * superclass.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageWrapper6(final GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
