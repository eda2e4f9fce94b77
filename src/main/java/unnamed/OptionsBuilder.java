/*
 * Builds Options messages that have two optional int fields, with presence tracked by bit 1
 * (firstValue) and bit 2 (secondValue) of bitField0. buildPartial snapshots the builder into a new
 * Options. mergeFrom copies only the fields that the source marks as present. Stream parsing
 * builds an Options from the input and merges it. The three copying methods create a fresh builder
 * from buildPartial, so a copy never shares state with the original.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class OptionsBuilder extends LiteMessageBase.Builder implements MessageOrBuilder2 {
    /**
     * Presence flags: bit 1 means firstValue was set and bit 2 means secondValue was set. A field
     * whose bit is clear counts as absent even if its int holds a value.
     */
    public int bitField0;
    public int firstValue;
    public int secondValue;

    @Override
    public final LiteMessageBuilder mergeFromInput(d30 input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractLiteMessage.Builder copyBuilder() {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.mergeFrom(buildPartial());
        return optionsBuilder;
    }

    @Override
    public final LiteMessage build() {
        // The snapshot is returned only if isInitialized accepts it; otherwise
        // UninitializedMessageException is thrown.
        Options result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final AbstractLiteMessage.Builder mergeFromCoded(d30 input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.mergeFrom(buildPartial());
        return optionsBuilder;
    }

    @Override
    public final LiteMessageBase.Builder copy() {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.mergeFrom(buildPartial());
        return optionsBuilder;
    }

    @Override
    public final LiteMessageBase.Builder mergeMessage(LiteMessageBase message) {
        mergeFrom((Options) message);
        return this;
    }

    public final Options buildPartial() {
        Options result = new Options(this);
        int from_bitField0_ = this.bitField0;
        int bitField0_ = 0;
        // Both values are always copied, but only the presence bits that are set carry over. For
        // example, bitField0 = 2 yields a result with bitField0 = 2 and firstValue copied but
        // marked absent.
        if ((from_bitField0_ & 1) == 1) {
            bitField0_ = 0 | 1;
        }
        result.firstValue = this.firstValue;
        if ((from_bitField0_ & 2) == 2) {
            bitField0_ |= 2;
        }
        result.secondValue = this.secondValue;
        result.bitField0 = bitField0_;
        return result;
    }

    public final void mergeFrom(Options from) {
        // The default instance has no fields set, so merging it would change nothing and returns
        // early.
        if (from == Options.DEFAULT_INSTANCE) {
            return;
        }
        int fromBitField0 = from.bitField0;
        // A field is overwritten only when the source marks it present, so unset source fields
        // leave this builder's values and bits untouched.
        if ((fromBitField0 & 1) == 1) {
            int firstValue = from.firstValue;
            this.bitField0 |= 1;
            this.firstValue = firstValue;
        }
        if ((fromBitField0 & 2) == 2) {
            int secondValue = from.secondValue;
            this.bitField0 |= 2;
            this.secondValue = secondValue;
        }
        // The unknown fields of this builder are replaced by the result of d applied to them and
        // to the source's unknown fields.
        unknownFields = unknownFields.d(from.unknownFields);
    }

    // Parses a message and merges it; on a parse failure the partly read message is merged before rethrowing.
    public final void mergeFromStream(d30 input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        Options partialMessage = null;
        Options parsedMessage;
        try {
            try {
                Options.PARSER.getClass();
                parsedMessage = new Options(input);
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the partly parsed message in its field a.
                partialMessage = (Options) e.a;
                throw e;
            }
        } catch (Throwable e) {
            // Fields parsed before the failure are merged into this builder, and the original
            // exception still reaches the caller.
            if (partialMessage != null) {
                mergeFrom(partialMessage);
            }
            throw e;
        }
        mergeFrom(parsedMessage);
    }
}
