package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder wrapper for a lite protobuf message, exposing it as MessageLiteOrBuilder.
 */
public final class LiteMessageBinder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBinder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
