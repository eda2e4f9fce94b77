package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds only the LiteBuilder interface; all behavior comes from the superclass.
 */
public final class GeneratedLiteBuilder extends com.google.protobuf.G implements LiteBuilder {
    public GeneratedLiteBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
