/*
 * Builder for a lite protobuf message, created around the message instance passed to its
 * constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoLiteMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoLiteMessage(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
