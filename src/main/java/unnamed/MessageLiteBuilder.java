/*
 * Protobuf lite builder that passes the given message instance to GeneratedMessageLite.Builder and
 * adds no behavior of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
