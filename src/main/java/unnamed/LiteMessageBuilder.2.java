package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for lite messages that wraps a GeneratedMessageLite instance.
 */
public final class LiteMessageBuilder extends com.google.protobuf.G implements LiteMessageOrBuilder {
    public LiteMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
