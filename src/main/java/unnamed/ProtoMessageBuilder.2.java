/*
 * Builds ListFilter messages: fields accumulate here through direct merges or parsing, and
 * buildPartial copies them into a new ListFilter. bitField0_ tracks which fields are set and, for
 * the four list fields, whether the builder owns a mutable copy; the message numbers its presence
 * bits differently because list fields get none there. buildPartial hands its lists to the message
 * as unmodifiable views and drops ownership, so the next merge that appends copies the list first.
 * Every clone variant builds a fresh builder and merges buildPartial into it, so cloning also
 * freezes this builder's lists.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessageBuilder extends LiteMessageBase.ExtendableBuilder {
    public int bitField1_;
    public int bitField2_;
    public int bitField3_;
    /**
     * Builder bits: 1, 2, 4, 8 and 16 mark minFlags_, maxFlags_, mainCalendarTransitionType_,
     * secondaryCalendarTransitionRule_ and flags_; 64, 128, 1024, 2048 and 4096 mark
     * readOnlyMainEntriesRule_, bitField1_, transitionInfo_, bitField2_ and bitField3_; 32, 256,
     * 512 and 8192 mean the matching list is a private ArrayList.
     */
    public int bitField0_;
    public int mainCalendarTransitionType_;
    public int flags_;
    /**
     * Default values, carried into the message by buildPartial even when their presence bits are
     * clear.
     */
    public int minFlags_ = 518;
    public int maxFlags_ = 2054;
    public TypeRecord secondaryCalendarTransitionRule_ = TypeRecord.DEFAULT_INSTANCE;
    /**
     * Lists start as the shared empty list and are replaced by a mutable ArrayList only once an
     * append needs one.
     */
    public List secondaryCalendarTransitionFilter_ = Collections.EMPTY_LIST;
    public TypeRecord readOnlyMainEntriesRule_ = TypeRecord.DEFAULT_INSTANCE;
    public List readOnlyMainEntries_ = Collections.EMPTY_LIST;
    public List readOnlyAdditionalEntries_ = Collections.EMPTY_LIST;
    public OptionRecord transitionInfo_;
    public List consistencyCheckerConfigs_;

    public ProtoMessageBuilder() {
        OptionRecord firstTransitionInfo = OptionRecord.DEFAULT_INSTANCE;
        this.transitionInfo_ = firstTransitionInfo;
        this.consistencyCheckerConfigs_ = Collections.EMPTY_LIST;
    }

    @Override
    public final MessageBuilder mergeFromInput(d30 input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing and merging are done by mergeFromStream; both input overloads return this for
        // chaining.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final MessageBase.Builder cloneBase() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        // buildPartial marks this builder's lists unmodifiable, so the copy and this builder share
        // them until either one appends.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBase.Builder mergeFromInputBase(d30 input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        ListFilter listFilterBuildPartial = buildPartial();
        builder.mergeFrom(listFilterBuildPartial);
        return builder;
    }

    @Override
    public final LiteMessageBase.Builder cloneBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final LiteMessageBase.Builder mergeFromMessage(LiteMessageBase message) {
        // Throws ClassCastException for a message that is not a ListFilter.
        mergeFrom((ListFilter) message);
        return this;
    }

    @Override
    public final LiteMessageBase.ExtendableBuilder cloneExtendableBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageOrBuilder build() {
        ListFilter listFilterBuildPartial = buildPartial();
        // build adds the isInitialized check; buildPartial alone returns the message even when
        // that check would fail.
        if (!listFilterBuildPartial.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return listFilterBuildPartial;
    }

    public final ListFilter buildPartial() {
        ListFilter listFilter = new ListFilter(this);
        int builderBits = this.bitField0_;
        // messageBits collects presence bits in message numbering. Example: builder bits 1, 64 and
        // 1024 become message bits 1, 32 and 128, for a value of 161.
        int messageBits = (builderBits & 1) == 1 ? 1 : 0;
        listFilter.minFlags_ = this.minFlags_;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        listFilter.maxFlags_ = this.maxFlags_;
        if ((builderBits & 4) == 4) {
            messageBits |= 4;
        }
        listFilter.mainCalendarTransitionType_ = this.mainCalendarTransitionType_;
        if ((builderBits & 8) == 8) {
            messageBits |= 8;
        }
        listFilter.secondaryCalendarTransitionRule_ = this.secondaryCalendarTransitionRule_;
        if ((builderBits & 16) == 16) {
            messageBits |= 16;
        }
        listFilter.flags_ = this.flags_;
        if ((builderBits & 32) == 32) {
            // Freezes the list and clears the ownership bit, so the builder and the message share
            // one list and a later merge copies it before appending.
            this.secondaryCalendarTransitionFilter_ = DesugarCollections.unmodifiableList(this.secondaryCalendarTransitionFilter_);
            this.bitField0_ &= -33;
        }
        listFilter.secondaryCalendarTransitionFilter_ = this.secondaryCalendarTransitionFilter_;
        if ((builderBits & 64) == 64) {
            messageBits |= 32;
        }
        listFilter.readOnlyMainEntriesRule_ = this.readOnlyMainEntriesRule_;
        if ((builderBits & 128) == 128) {
            messageBits |= 64;
        }
        listFilter.bitField1_ = this.bitField1_;
        if ((this.bitField0_ & 256) == 256) {
            this.readOnlyMainEntries_ = DesugarCollections.unmodifiableList(this.readOnlyMainEntries_);
            this.bitField0_ &= -257;
        }
        listFilter.readOnlyMainEntries_ = this.readOnlyMainEntries_;
        if ((this.bitField0_ & 512) == 512) {
            this.readOnlyAdditionalEntries_ = DesugarCollections.unmodifiableList(this.readOnlyAdditionalEntries_);
            this.bitField0_ &= -513;
        }
        listFilter.readOnlyAdditionalEntries_ = this.readOnlyAdditionalEntries_;
        if ((builderBits & 1024) == 1024) {
            messageBits |= 128;
        }
        listFilter.transitionInfo_ = this.transitionInfo_;
        if ((builderBits & 2048) == 2048) {
            messageBits |= 256;
        }
        listFilter.bitField2_ = this.bitField2_;
        if ((builderBits & 4096) == 4096) {
            messageBits |= 512;
        }
        listFilter.bitField3_ = this.bitField3_;
        if ((this.bitField0_ & 8192) == 8192) {
            this.consistencyCheckerConfigs_ = DesugarCollections.unmodifiableList(this.consistencyCheckerConfigs_);
            this.bitField0_ &= -8193;
        }
        listFilter.consistencyCheckerConfigs_ = this.consistencyCheckerConfigs_;
        // Replaces the message's presence word in one step after all fields are copied.
        listFilter.bitField0_ = messageBits;
        return listFilter;
    }

    public final void mergeFrom(ListFilter message) {
        // Merging the default instance changes nothing, so the method returns before touching any
        // field or bit.
        if (message == ListFilter.DEFAULT_INSTANCE) {
            return;
        }
        // Scalar fields set in message overwrite this builder's values and set the matching
        // builder bit.
        if ((message.bitField0_ & 1) == 1) {
            int minFlags = message.minFlags_;
            this.bitField0_ |= 1;
            this.minFlags_ = minFlags;
        }
        if ((message.bitField0_ & 2) == 2) {
            int maxFlags = message.maxFlags_;
            this.bitField0_ |= 2;
            this.maxFlags_ = maxFlags;
        }
        if ((message.bitField0_ & 4) == 4) {
            int mainCalendarTransitionType = message.mainCalendarTransitionType_;
            this.bitField0_ |= 4;
            this.mainCalendarTransitionType_ = mainCalendarTransitionType;
        }
        if ((message.bitField0_ & 8) == 8) {
            TypeRecord secondaryCalendarTransitionRule = message.secondaryCalendarTransitionRule_;
            TypeRecord typeRecord;
            // A set, non-default sub-record is merged field by field with the incoming one;
            // otherwise the incoming record replaces it.
            if ((this.bitField0_ & 8) == 8 && (typeRecord = this.secondaryCalendarTransitionRule_) != TypeRecord.DEFAULT_INSTANCE) {
                TypeBuilder newBuilder = TypeRecord.newBuilder(typeRecord);
                newBuilder.mergeFrom(secondaryCalendarTransitionRule);
                this.secondaryCalendarTransitionRule_ = newBuilder.buildPartial();
            } else {
                this.secondaryCalendarTransitionRule_ = secondaryCalendarTransitionRule;
            }
            this.bitField0_ |= 8;
        }
        if ((message.bitField0_ & 16) == 16) {
            int flags = message.flags_;
            this.bitField0_ |= 16;
            this.flags_ = flags;
        }
        if (!message.secondaryCalendarTransitionFilter_.isEmpty()) {
            // An empty list here is replaced by the message's list itself with ownership cleared,
            // avoiding a copy; a non-empty list is copied into an owned ArrayList once and then
            // appended to. Example: merging [a] into [] shares [a]; merging [b] afterwards copies
            // to a new list and yields [a, b].
            if (this.secondaryCalendarTransitionFilter_.isEmpty()) {
                this.secondaryCalendarTransitionFilter_ = message.secondaryCalendarTransitionFilter_;
                this.bitField0_ &= -33;
            } else {
                if ((this.bitField0_ & 32) != 32) {
                    this.secondaryCalendarTransitionFilter_ = new ArrayList(this.secondaryCalendarTransitionFilter_);
                    this.bitField0_ |= 32;
                }
                this.secondaryCalendarTransitionFilter_.addAll(message.secondaryCalendarTransitionFilter_);
            }
        }
        if ((message.bitField0_ & 32) == 32) {
            TypeRecord readOnlyMainEntriesRule = message.readOnlyMainEntriesRule_;
            TypeRecord typeRecord2;
            if ((this.bitField0_ & 64) == 64 && (typeRecord2 = this.readOnlyMainEntriesRule_) != TypeRecord.DEFAULT_INSTANCE) {
                TypeBuilder newBuilder2 = TypeRecord.newBuilder(typeRecord2);
                newBuilder2.mergeFrom(readOnlyMainEntriesRule);
                this.readOnlyMainEntriesRule_ = newBuilder2.buildPartial();
            } else {
                this.readOnlyMainEntriesRule_ = readOnlyMainEntriesRule;
            }
            this.bitField0_ |= 64;
        }
        // Message bit 64 maps to builder bit 128 for bitField1_; later message bits 128, 256 and
        // 512 map to builder bits 1024, 2048 and 4096.
        if ((message.bitField0_ & 64) == 64) {
            int value = message.bitField1_;
            this.bitField0_ |= 128;
            this.bitField1_ = value;
        }
        if (!message.readOnlyMainEntries_.isEmpty()) {
            if (this.readOnlyMainEntries_.isEmpty()) {
                this.readOnlyMainEntries_ = message.readOnlyMainEntries_;
                this.bitField0_ &= -257;
            } else {
                if ((this.bitField0_ & 256) != 256) {
                    this.readOnlyMainEntries_ = new ArrayList(this.readOnlyMainEntries_);
                    this.bitField0_ |= 256;
                }
                this.readOnlyMainEntries_.addAll(message.readOnlyMainEntries_);
            }
        }
        if (!message.readOnlyAdditionalEntries_.isEmpty()) {
            if (this.readOnlyAdditionalEntries_.isEmpty()) {
                this.readOnlyAdditionalEntries_ = message.readOnlyAdditionalEntries_;
                this.bitField0_ &= -513;
            } else {
                if ((this.bitField0_ & 512) != 512) {
                    this.readOnlyAdditionalEntries_ = new ArrayList(this.readOnlyAdditionalEntries_);
                    this.bitField0_ |= 512;
                }
                this.readOnlyAdditionalEntries_.addAll(message.readOnlyAdditionalEntries_);
            }
        }
        if ((message.bitField0_ & 128) == 128) {
            OptionRecord transitionInfo = message.transitionInfo_;
            OptionRecord current;
            // Same merge rule as for the TypeRecord fields, done with a fresh OptionBuilder seeded
            // from the current value.
            if ((this.bitField0_ & 1024) == 1024 && (current = this.transitionInfo_) != OptionRecord.DEFAULT_INSTANCE) {
                OptionBuilder newBuilder = new OptionBuilder();
                newBuilder.mergeFrom(current);
                newBuilder.mergeFrom(transitionInfo);
                this.transitionInfo_ = newBuilder.buildPartial();
            } else {
                this.transitionInfo_ = transitionInfo;
            }
            this.bitField0_ |= 1024;
        }
        if ((message.bitField0_ & 256) == 256) {
            int value2 = message.bitField2_;
            this.bitField0_ |= 2048;
            this.bitField2_ = value2;
        }
        if ((message.bitField0_ & 512) == 512) {
            int value3 = message.bitField3_;
            this.bitField0_ |= 4096;
            this.bitField3_ = value3;
        }
        if (!message.consistencyCheckerConfigs_.isEmpty()) {
            if (this.consistencyCheckerConfigs_.isEmpty()) {
                this.consistencyCheckerConfigs_ = message.consistencyCheckerConfigs_;
                this.bitField0_ &= -8193;
            } else {
                if ((this.bitField0_ & 8192) != 8192) {
                    this.consistencyCheckerConfigs_ = new ArrayList(this.consistencyCheckerConfigs_);
                    this.bitField0_ |= 8192;
                }
                this.consistencyCheckerConfigs_.addAll(message.consistencyCheckerConfigs_);
            }
        }
        // Extensions and unknown fields are merged after all declared fields, and message's
        // unknown fields are appended after this builder's.
        mergeExtensions(message);
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public final void mergeFromStream(d30 input, ExtensionRegistryLite2 extensionRegistry) throws InvalidProtocolBufferException {
        ListFilter unfinished = null;
        ListFilter listFilter;
        try {
            try {
                // getClass only forces a NullPointerException if PARSER is null; the ListFilter
                // constructor then parses the message.
                ListFilter.PARSER.getClass();
                listFilter = new ListFilter(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the partly parsed message, if any, so its fields can still
                // be merged below.
                unfinished = (ListFilter) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            // Failures other than InvalidProtocolBufferException merge nothing; every failure is
            // rethrown unchanged.
            throw th;
        }
        // A successful parse merges the whole message, so scalars overwrite and lists append.
        mergeFrom(listFilter);
    }
}
