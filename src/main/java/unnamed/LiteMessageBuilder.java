/*
 * Builds a protobuf lite message by handing the given message to the library's generated builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder(GeneratedMessageLite liteMessage) {
        super(liteMessage);
    }
}
