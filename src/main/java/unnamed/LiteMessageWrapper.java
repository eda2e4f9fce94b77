/*
 * Protobuf lite builder. The constructor hands the given message to GeneratedMessageLite.Builder,
 * which builds from that message.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public LiteMessageWrapper(final GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
