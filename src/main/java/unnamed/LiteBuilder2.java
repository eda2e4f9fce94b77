package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members; all behavior comes from com.google.protobuf.G.
 */
public final class LiteBuilder2 extends com.google.protobuf.G implements MessageLiteOrBuilder {
    public LiteBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

}
