/*
 * Protobuf-lite message with four fields: an EffectType enum (field 1), a repeated NestedMessage
 * list (field 2), one NestedMessage (field 3) and an InvocationKind enum (field 4). The stream
 * constructor reads tags in a loop, sets a bit in bitField0 for each singular field found, and
 * keeps unrecognized data in unknownFields. writeTo, getSerializedSize and isInitialized read the
 * same bits to decide which fields exist. Serialized size and initialization state are memoized in
 * fields that start at -1.
 */
package unnamed;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.contracts.InvocationKind;

public final class ProtoMessageData extends LiteMessageBase
        implements MessageOrBuilder2 {

    /**
     * Presence bits for singular fields: 1 is behavior, 2 is nested, 4 is mode. The repeated items
     * list has no bit, and only its size decides what is written.
     */
    public int bitField0;
    public EffectType behavior;
    public List items;
    public NestedMessage nested;
    public InvocationKind mode;
    /**
     * Bytes of fields or enum numbers this code does not recognize, written back unchanged at the
     * end of writeTo so a round trip keeps them.
     */
    public final ByteString2 unknownFields;
    /**
     * -1 means not yet checked, 0 means false and 1 means true, as read by isInitialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first computes it, and is never recomputed after that, so
     * field values must not change once it is set.
     */
    public int memoizedSerializedSize;
    public static final ProtoMessageData DEFAULT_INSTANCE;
    public static final ParserFactory PARSER;

    /**
     * Takes only the unknown fields from the builder, and the other fields keep their Java
     * defaults in this constructor.
     */
    public ProtoMessageData(ProtoMessageDataBuilder builder) {
        super(0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.unknownFields;
    }

    /**
     * The static block uses this to create DEFAULT_INSTANCE and then fills in its field values.
     */
    public ProtoMessageData() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteString2.EMPTY;
    }

    public ProtoMessageData(
            final CodedInputStream input,
            final ExtensionRegistryLite2 extensionRegistry) {
        super();
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;

        try {
            // Defaults are set first so a field absent from the input keeps the same value as in
            // DEFAULT_INSTANCE.
            this.behavior = EffectType.RETURNS_CONSTANT;
            this.items = Collections.emptyList();
            this.nested = NestedMessage.DEFAULT_INSTANCE;
            this.mode = InvocationKind.AT_MOST_ONCE;

            // Local bit 2 records whether items was swapped for a mutable list during this parse,
            // and is kept apart from bitField0.
            int mutable_bitField0_ = 0x0;
            ByteOutputBuffer unknownFieldsOutput = new ByteOutputBuffer();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.x(unknownFieldsOutput, 1);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type. So 8
                    // is field 1 as a varint, 18 is field 2 and 26 is field 3 as length-delimited,
                    // 32 is field 4 as a varint, and 0 ends input.
                    int tag = input.n();

                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        final int rawValue = input.k();
                        final EffectType effectType = EffectType.valueOf(rawValue);
                        // An enum number with no matching constant goes to unknownFields as its
                        // tag and raw number, and behavior keeps its earlier value with its bit
                        // unset.
                        if (effectType == null) {
                            unknownFieldsCodedOutput.X(tag);
                            unknownFieldsCodedOutput.X(rawValue);
                        } else {
                            bitField0 |= 1;
                            this.behavior = effectType;
                        }
                    } else if (tag == 18) {
                        // The shared empty list cannot take additions, so a new ArrayList is made
                        // only for the first item.
                        if ((mutable_bitField0_ & 0x2) != 2) {
                            items = new ArrayList();
                            mutable_bitField0_ |= 0x2;
                        }

                        items.add(input.g(NestedMessage.PARSER, extensionRegistry));
                    } else if (tag == 26) {
                        NestedMessageBuilder nestedBuilder;
                        // If field 3 appeared earlier, the later occurrence is merged onto the
                        // earlier one instead of replacing it, as protobuf does for singular
                        // message fields.
                        if ((bitField0 & 0x2) == 2) {
                            nestedBuilder = new NestedMessageBuilder();
                            nestedBuilder.mergeFrom(this.nested);
                        } else {
                            nestedBuilder = null;
                        }

                        this.nested = (NestedMessage) input.g(NestedMessage.PARSER, extensionRegistry);
                        if (nestedBuilder != null) {
                            nestedBuilder.mergeFrom(this.nested);
                            this.nested = nestedBuilder.buildPartial();
                        }

                        bitField0 |= 2;
                    } else if (tag == 32) {
                        final int rawValue = input.k();
                        final InvocationKind invocationKind = InvocationKind.valueOf(rawValue);
                        if (invocationKind == null) {
                            unknownFieldsCodedOutput.X(tag);
                            unknownFieldsCodedOutput.X(rawValue);
                        } else {
                            bitField0 |= 4;
                            this.mode = invocationKind;
                        }
                    } else if (!input.q(tag, unknownFieldsCodedOutput)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O errors are wrapped as InvalidProtocolBufferException, so callers see a
                // single exception type.
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                exception.a = this;
                throw exception;
            } finally {
                // Runs on success and on failure: items is made unmodifiable only if this parse
                // replaced it, and the unknown data gathered so far is kept.
                if ((mutable_bitField0_ & 0x2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                try {
                    unknownFieldsCodedOutput.u();
                } catch (IOException ex) {
                } finally {
                    // The inner finally assigns unknownFields even if finishing the output stream
                    // throws.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave the constructor as they are through rethrowUnchecked,
            // without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream output) {
        // Called for its side effect of filling memoizedSerializedSize, and the returned value is
        // unused here.
        this.getSerializedSize();
        if ((bitField0 & 0x1) == 1) {
            // Fields are written in field-number order, each singular one only when its presence
            // bit is set.
            output.N(1, this.behavior.getNumber());
        }

        for (int index = 0; index < items.size(); ++index) {
            output.Q(2, (MessageLite) items.get(index));
        }

        if ((bitField0 & 0x2) == 2) {
            output.Q(3, nested);
        }

        if ((bitField0 & 0x4) == 4) {
            output.N(4, mode.getNumber());
        }

        // Unknown fields go last, after all known fields.
        output.T(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // Each branch mirrors writeTo, so a change to which fields one method handles must be made
        // in the other or the cached size will not match the bytes written.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int total;
            if ((bitField0 & 0x1) == 1) {
                total = CodedOutputStream.h(1, this.behavior.getNumber());
            } else {
                total = 0;
            }

            for (int index = 0; index < items.size(); ++index) {
                total += CodedOutputStream.k(2, (MessageLite) items.get(index));
            }

            if ((bitField0 & 0x2) == 2) {
                total += CodedOutputStream.k(3, nested);
            }

            if ((bitField0 & 0x4) == 4) {
                total += CodedOutputStream.h(4, mode.getNumber());
            }

            total += unknownFields.size();
            memoizedSerializedSize = total;
            return total;
        }
    }

    @Override
    public final boolean isInitialized() {
        // The answer is cached, and only the nested messages can make it false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            for (int index = 0; index < items.size(); ++index) {
                if (!((NestedMessage) items.get(index)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            // nested is checked only when field 3 is present, and the default nested message is
            // skipped.
            if ((bitField0 & 0x2) == 2 && !nested.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new ProtoMessageDataBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Starts from an empty builder and merges this message's fields into it.
        ProtoMessageDataBuilder builder = new ProtoMessageDataBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // DEFAULT_INSTANCE gets the same field values the parsing constructor starts from, with
        // bitField0 left at 0 so no field counts as present.
        ProtoMessageData defaultInstance = new ProtoMessageData();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.behavior = EffectType.RETURNS_CONSTANT;
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.nested = NestedMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.mode = InvocationKind.AT_MOST_ONCE;

        PARSER = new ParserFactory(11);
    }

}
