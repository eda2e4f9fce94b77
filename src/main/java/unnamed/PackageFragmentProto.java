/*
 * Lite protobuf message with three optional fields: stringTableId (field 1, default -1),
 * qualifiedNameId (field 2, default 0) and visibility (field 3, default PACKAGE). bitField0
 * records which fields were present using bits 1, 2 and 4. Parsing fills those bits, writeTo and
 * getSerializedSize handle only the flagged fields, and isInitialized requires qualifiedNameId.
 * Bytes for unrecognised fields are kept in unknownFields and passed to the output after the known
 * fields.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PackageFragmentProto extends LiteMessageBase implements MessageOrBuilder2 {
    public static final ParserFactory PARSER = new ParserFactory(19);
    public static final PackageFragmentProto DEFAULT_INSTANCE;

    static {
        // The shared default instance gets the same defaults that the parsing constructor applies,
        // with no has-bits set.
        PackageFragmentProto instance = new PackageFragmentProto();
        DEFAULT_INSTANCE = instance;
        instance.stringTableId = -1;
        instance.qualifiedNameId = 0;
        instance.visibility = Visibility.PACKAGE;
    }

    public ByteString2 unknownFields;
    public int bitField0;
    public int stringTableId;
    public int qualifiedNameId;
    public Visibility visibility;
    /**
     * In both cached values, -1 means not yet computed; isInitialized later stores 0 or 1.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public PackageFragmentProto(PackageFragmentProtoBuilder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Instances made by this constructor keep Java defaults (0, 0 and null) for the three fields
     * unless they are set afterwards. Only the static block and the parsing constructor apply -1
     * and PACKAGE.
     */
    public PackageFragmentProto() {
        this.unknownFields = ByteString2.EMPTY;
    }

    public PackageFragmentProto(CodedInputStream codedInputStream) {
        try {
            ByteOutputBuffer unknownFieldsBuffer = new ByteOutputBuffer();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.x(unknownFieldsBuffer, 1);
            this.stringTableId = -1;
            this.qualifiedNameId = 0;
            this.visibility = Visibility.PACKAGE;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        // Each tag is the field number times 8 plus the wire type, so 8, 16 and 24
                        // are varint fields 1, 2 and 3. A tag of 0 ends the loop.
                        int n = codedInputStream.n();
                        if (n != 0) {
                            if (n == 8) {
                                this.bitField0 |= 1;
                                this.stringTableId = codedInputStream.k();
                                continue;
                            }
                            if (n == 16) {
                                this.bitField0 |= 2;
                                this.qualifiedNameId = codedInputStream.k();
                                continue;
                            }
                            if (n == 24) {
                                int k = codedInputStream.k();
                                Visibility kind = Visibility.valueOf(k);
                                // An enum number with no Visibility constant is not dropped: its
                                // tag and raw value go to the unknown-field output. In that case
                                // visibility stays PACKAGE and has-bit 4 stays clear.
                                if (kind == null) {
                                    unknownFieldsOutput.X(n);
                                    unknownFieldsOutput.X(k);
                                    continue;
                                }
                                this.bitField0 |= 4;
                                this.visibility = kind;
                                continue;
                            }
                            // Any other tag is handed to q together with the unknown-field output;
                            // a false result ends parsing, just as tag 0 does.
                            if (codedInputStream.q(n, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is stored on the exception before it is
                        // rethrown. Plain IOExceptions are rewrapped the same way, keeping their
                        // message.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsOutput.u();
                    } catch (IOException unused) {
                    } finally {
                        // This runs even when parsing fails, so a partial message still carries
                        // the unknown bytes collected so far.
                        this.unknownFields = unknownFieldsBuffer.toByteString();
                    }
                    throw th;
                }
            }
            try {
                unknownFieldsOutput.u();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsBuffer.toByteString();
            }
        } catch (Throwable undeclared) {
            // Any throwable from parsing escapes unchanged through sneakyThrow, because the
            // constructor declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new PackageFragmentProtoBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        PackageFragmentProtoBuilder builder = new PackageFragmentProtoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computes and caches the size before any field is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.O(1, this.stringTableId);
        }
        if ((this.bitField0 & 2) == 2) {
            output.O(2, this.qualifiedNameId);
        }
        if ((this.bitField0 & 4) == 4) {
            output.N(3, this.visibility.getNumber());
        }
        output.T(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i;
        // The size is cached after the first call. Fields must not change after that, or later
        // calls return the old size.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        if ((this.bitField0 & 1) == 1) {
            i = CodedOutputStream.i(1, this.stringTableId) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            i += CodedOutputStream.i(2, this.qualifiedNameId);
        }
        if ((this.bitField0 & 4) == 4) {
            i3 = CodedOutputStream.h(3, this.visibility.getNumber());
        }
        // Example: with stringTableId and qualifiedNameId present, visibility absent and no
        // unknown bytes, the result is the two field sizes plus 0.
        this.memoizedSerializedSize = this.unknownFields.size() + (i3 + i);
        return this.memoizedSerializedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // qualifiedNameId is the one required field. A message parsed only from tag 8 has
        // bitField0 equal to 1, so this returns false and caches 0.
        if ((this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }
}
