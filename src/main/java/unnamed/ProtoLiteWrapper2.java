package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Thin builder wrapper over a lite protobuf message.
 */
public final class ProtoLiteWrapper2 extends com.google.protobuf.G implements MessageLiteOrBuilder {
    public ProtoLiteWrapper2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
