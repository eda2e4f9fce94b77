package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder wrapper for a lite protobuf message, exposing it as MessageLiteOrBuilder.
 */
public final class LiteMessageCodec extends com.google.protobuf.G implements MessageLiteOrBuilder {
    public LiteMessageCodec(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
