/*
 * A protobuf-lite builder for SubscriptionUserFlags messages that adds nothing to
 * GeneratedMessageLite.Builder; its constructor hands the given message to the superclass.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.mirarel.nextory.data.SubscriptionUserFlags;

public final class ProtoLiteWrapper extends GeneratedMessageLite.Builder<SubscriptionUserFlags, ProtoLiteWrapper> implements MessageLiteOrBuilder {
    public ProtoLiteWrapper(SubscriptionUserFlags generatedMessageLite) {
        super(generatedMessageLite);
    }
}
