/*
 * Protocol-buffer lite message with one optional int32 field numbered 1 plus extensions; it keeps
 * unrecognised wire data as raw unknown-field bytes. The parsing constructor fills value and its
 * presence bit and sends other tags to parseUnknownField. Whether parsing ends normally or by
 * exception, it then stores the collected unknown bytes and freezes the extensions. writeTo emits
 * field 1, then extensions up to field number 200, then the unknown bytes, after getSerializedSize
 * has computed and cached the total. Size and initialisation results are cached in fields where -1
 * means not yet computed.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ExtendableMessage extends LiteMessageBase.ExtendableMessageBase
{
    public static final ProtoParser PARSER;
    public static final ExtendableMessage DEFAULT_INSTANCE;
    /**
     * Bit 0 records whether value was set; field 1 is written and counted in the size only when it
     * is set.
     */
    public int bitField0;
    public int value;
    public ByteString2 unknownFields;
    public byte memoizedIsInitialized;
    public int memoizedSize;

    public ExtendableMessage(final ExtendableBuilder extendableBuilder) {
        super(extendableBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Unknown bytes collected by the builder carry over to the built message.
        this.unknownFields = extendableBuilder.unknownFields;
    }

    public ExtendableMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return ExtendableMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(final ProtoOutput codedOutputStream) {
        // Called to fill memoizedSize before any output starts; its return value is not used here.
        this.getSerializedSize();
        final ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.value);
        }
        // Extensions are written after field 1 and before the unknown bytes.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize;
        if ((memoizedSize = this.memoizedSize) != -1) {
            return memoizedSize;
        }
        int i = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            // Example: value 5 costs 2 bytes (one tag byte, one varint byte); a negative value
            // costs 11, because an int32 negative is sign-extended to a 10-byte varint.
            i = ProtoOutput.computeInt32Size(1, this.value);
        }
        final int n = this.extensionsSerializedSize() + i;
        return this.memoizedSize = this.unknownFields.size() + n;
    }

    @Override
    public final boolean isInitialized() {
        // The cache holds 1 for true, 0 for false and -1 for not yet checked; only the required
        // extensions decide the answer.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        if (!this.hasRequiredExtensions()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new ExtendableBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        final ExtendableBuilder extendableBuilder = new ExtendableBuilder();
        extendableBuilder.mergeFrom(this);
        return extendableBuilder;
    }

    static {
        PARSER = new ProtoParser(12);
        // The default instance keeps bit 0 clear, so its value 0 is never serialised.
        DEFAULT_INSTANCE = new ExtendableMessage();
        ExtendableMessage.DEFAULT_INSTANCE.value = 0;
    }

    public ExtendableMessage(final ProtoInput codedInputStream, final ExtensionRegistryLite2 extensionRegistryLite2) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            int done = 0;
            this.value = 0;
            final ByteOutputBuffer buffer = new ByteOutputBuffer();
            final ProtoOutput output = ProtoOutput.newInstance(buffer, 1);
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = codedInputStream.readTag();
                        // Tag 0 means end of input; tag 8 is field 1 with the varint wire type, (1
                        // << 3) | 0.
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 0x1;
                                this.value = codedInputStream.readInt32();
                                continue;
                            }
                            // Any other tag goes to extension and unknown-field handling; if that
                            // returns false, parsing stops as it does at end of input.
                            if (this.parseUnknownField(codedInputStream, output, extensionRegistryLite2, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // Attaching the partly filled message lets the caller see what was read
                        // before the error.
                        ex.unfinishedMessage = this;
                        throw ex;
                    }
                    catch (IOException ex2) {
                        final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
                        ex3.unfinishedMessage = this;
                        throw ex3;
                    }
                }
                catch (Throwable ex) {
                    // Keep what was read so far even when parsing fails
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Flush errors are ignored here because the original exception is rethrown
                        // below.
                        output.flush();
                    }
                    catch (IOException ex5) {}
                    finally {
                        this.unknownFields = buffer.toByteString();
                    }
                    this.makeExtensionsImmutable();
                    throw ex;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            }
            catch (IOException ex4) {}
            finally {
                this.unknownFields = buffer.toByteString();
            }
            this.makeExtensionsImmutable();
        }
        catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions leave a constructor that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic cast that lets any Throwable be thrown unchecked; the declared RuntimeException is
     * never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
