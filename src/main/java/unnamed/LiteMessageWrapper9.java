package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps a GeneratedMessageLite in the G base class.
 */
public final class LiteMessageWrapper9 extends com.google.protobuf.G implements MessageLiteOrBuilder {
    public LiteMessageWrapper9(final GeneratedMessageLite base) {
        super(base);
    }
}
