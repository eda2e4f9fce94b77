package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder wrapper for a lite protobuf message, exposing it as LiteMessageOrBuilder.
 */
public final class LiteMessageAdapter extends com.google.protobuf.G implements LiteMessageOrBuilder {
    public LiteMessageAdapter(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
