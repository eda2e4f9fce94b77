package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder wrapper for a lite protobuf message, exposing it as MessageLiteOrBuilder.
 */
public final class LiteMessageCodec extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageCodec(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
