/*
 * Protobuf-lite builder bound to the given message instance; it adds nothing beyond the base
 * Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper15 extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public LiteMessageWrapper15(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
