/*
 * Protobuf lite builder that starts from the given message and adds nothing to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessage(GeneratedMessageLite lite) {
        super(lite);
    }
}
