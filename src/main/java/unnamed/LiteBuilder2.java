package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members; all behavior comes from GeneratedMessageLite.Builder.
 */
public final class LiteBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

}
