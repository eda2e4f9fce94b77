/*
 * Protobuf-lite builder around the given message instance, adding no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProtoBuilder extends GeneratedMessageLite.Builder implements EmptyProtoOrBuilder {
    public EmptyProtoBuilder(final GeneratedMessageLite a) {
        super(a);
    }
}
