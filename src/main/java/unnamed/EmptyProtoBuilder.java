package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProtoBuilder extends com.google.protobuf.G implements EmptyProtoOrBuilder {
    /**
     * Builder for a message with no fields of its own.
     */
    public EmptyProtoBuilder(final GeneratedMessageLite a) {
        super(a);
    }
}
