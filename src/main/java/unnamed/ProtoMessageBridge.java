package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Binds a GeneratedMessageLite to MessageLiteOrBuilder through the protobuf base class.
 */
public final class ProtoMessageBridge extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBridge(GeneratedMessageLite lite) {
        super(lite);
    }
}
