package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageLiteBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public MessageLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
