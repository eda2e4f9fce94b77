/*
 * Builder for a Profile2 message with two optional int fields, pageNumber and pageSize. Bit 1 of
 * bitField0 marks pageNumber as set, and bit 2 marks pageSize. buildPartial copies the values and
 * their presence bits into a new Profile2. build also requires the result to pass isInitialized
 * and throws UninitializedMessageException otherwise. Merging from another Profile2 copies only
 * the fields that message marks as present and folds in its unknown fields. Stream merging parses
 * a whole Profile2 first, then merges it. newBuilderForType, clone and copyBuilder each return a
 * fresh builder seeded from buildPartial of this one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoBuilder extends LiteMessageBase.Builder implements MessageOrBuilder2 {
    public int bitField0;
    public int pageNumber;
    public int pageSize;

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final BaseMessageLite.Builder newBuilderForType() {
        ProtoBuilder newBuilder = new ProtoBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override
    public final Message build() {
        Profile2 result = buildPartial();
        boolean isInitialized = result.isInitialized();
        if (isInitialized) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final BaseMessageLite.Builder mergeFrom2(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        ProtoBuilder newBuilder = new ProtoBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override
    public final LiteMessageBase.Builder copyBuilder() {
        ProtoBuilder newBuilder = new ProtoBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override
    public final LiteMessageBase.Builder mergeFrom(LiteMessageBase message) {
        mergeFrom((Profile2) message);
        return this;
    }

    public final Profile2 buildPartial() {
        Profile2 result;
        int from_bitField0_;
        from_bitField0_ = this.bitField0;
        result = new Profile2(this);
        int to_bitField0_ = 0;
        int i_0 = from_bitField0_;
        // Presence bits carry over one to one. Values are copied whether or not their bit is set.
        // For example, bitField0 = 2 gives to_bitField0_ = 2: pageNumber is still copied but
        // marked absent, and pageSize is copied and marked present.
        boolean present = (from_bitField0_ & 1) == 1;
        if (present)
            to_bitField0_ = 1;
        result.pageNumber = this.pageNumber;
        boolean present2 = (i_0 & 2) == 2;
        if (present2) {
            to_bitField0_ |= 2;
        }
        result.pageSize = this.pageSize;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final void mergeFrom(Profile2 profile2) {
        // The default instance has no fields set, so merging it would change nothing and is
        // skipped.
        if (profile2 == Profile2.DEFAULT_INSTANCE) {
            return;
        }
        if ((profile2.bitField0 & 1) == 1) {
            this.pageNumber = profile2.pageNumber;
            this.bitField0 |= 1;
        }
        if ((profile2.bitField0 & 2) == 2) {
            // A field the source does not mark as present leaves this builder's value and bit as
            // they were.
            this.pageSize = ((Profile2) ((Object) profile2)).pageSize;
            this.bitField0 |= 2;
        }
        // Unknown fields from the source are combined with those already held rather than
        // replacing them.
        this.unknownFields = this.unknownFields.mergeFrom(((Profile2) ((Object) profile2)).unknownFields);
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        Profile2 parsedMessage;
        Profile2 profile2;
        profile2 = null;
        try {
            try {
                Profile2.PARSER.getClass();
                parsedMessage = new Profile2(input);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure
                profile2 = (Profile2) e.a;
                throw e;
            }
        } catch (Throwable th) {
            // On a parse failure, the partial message carried by the exception is merged first, so
            // the builder keeps what was read before the failure. The exception still propagates.
            if (profile2 != null) {
                mergeFrom((Profile2) ((Object) profile2));
                throw th;
            }

            throw th;
        }
        // This merge happens only after the whole message has parsed without error.
        mergeFrom(parsedMessage);
    }
}
