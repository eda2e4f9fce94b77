package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A lite message builder type bound to the given default instance.
 */
public final class LiteMessageBuilder extends com.google.protobuf.G implements LiteMessageOrBuilder
{
    public LiteMessageBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
