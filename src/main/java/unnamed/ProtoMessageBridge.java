package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Binds a GeneratedMessageLite to LiteMessageOrBuilder through the protobuf base class.
 */
public final class ProtoMessageBridge extends com.google.protobuf.G implements LiteMessageOrBuilder {
    public ProtoMessageBridge(GeneratedMessageLite lite) {
        super(lite);
    }
}
