package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps a GeneratedMessageLite in the GeneratedMessageLite.Builder base class.
 */
public final class LiteMessageWrapper9 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageWrapper9(final GeneratedMessageLite base) {
        super(base);
    }
}
