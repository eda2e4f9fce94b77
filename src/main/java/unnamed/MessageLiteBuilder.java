package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageLiteBuilder extends com.google.protobuf.G implements ProtoMessageOrBuilder {
    public MessageLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
