/*
 * Wraps a protobuf lite message in a builder that also implements the message-view interface.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper10 extends com.google.protobuf.LiteBuilder implements LiteMessageView {
    public LiteMessageWrapper10(GeneratedMessageLite liteMessage) {
        super(liteMessage);
    }
}
