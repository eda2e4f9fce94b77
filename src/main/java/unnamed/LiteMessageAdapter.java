package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder wrapper for a lite protobuf message, exposing it as MessageLiteOrBuilder.
 */
public final class LiteMessageAdapter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageAdapter(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
