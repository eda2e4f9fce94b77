/*
 * Protobuf-lite builder for a rate-limit counter with setters for start time and value. Each
 * setter calls copyOnWrite before changing the wrapped message, so a message already built from
 * this builder keeps its values.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.protobuf.GeneratedMessageLite;

public final class RateLimitCounterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RateLimitCounterBuilder(final GeneratedMessageLite a) {
        super(a);
    }

    public final void setStartTimeEpoch2(final long startTimeEpoch) {
        this.copyOnWrite();
        ((RateLimitProto$Counter)super.instance).setStartTimeEpoch(startTimeEpoch);
    }

    public final void setValue2(final long value) {
        this.copyOnWrite();
        ((RateLimitProto$Counter)super.instance).setValue(value);
    }
}
