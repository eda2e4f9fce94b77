/*
 * Protobuf-lite builder that hands its message to GeneratedMessageLite.Builder and marks itself as
 * a LiteBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedLiteBuilder extends GeneratedMessageLite.Builder implements LiteBuilder {
    public GeneratedLiteBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
