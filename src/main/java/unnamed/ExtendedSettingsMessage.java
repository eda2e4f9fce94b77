/*
 * Protobuf-lite message with five optional nested-message fields: a profile (field 1) and four
 * Options values (fields 2 to 5). Presence of each field is tracked by one bit of bitField0, and
 * only fields whose bit is set are sized and written. The parsing constructor reads tags until end
 * of input, merges a repeated occurrence of a field into the earlier value, and collects every tag
 * it does not know as raw bytes in unknownFields. getSerializedSize caches its result, and writeTo
 * calls it before emitting the present fields in field-number order, followed by the unknown
 * bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ExtendedSettingsMessage extends LiteMessageBase implements MessageOrBuilder2 {
    /**
     * Shared empty message; the static block gives it default nested values so reading a field
     * never yields null.
     */
    public static final ExtendedSettingsMessage DEFAULT_INSTANCE;
    public static final ParserFactory PARSER = new ParserFactory(2);
    /**
     * Presence bits: 0x1 profile, 0x2 firstOptions, 0x4 secondOptions, 0x8 thirdOptions, 0x10
     * fourthOptions.
     */
    public int bitField0;
    public Options fourthOptions;
    public Options firstOptions;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public Profile2 profile;
    public Options secondOptions;
    public Options thirdOptions;
    /**
     * Raw bytes of fields this class does not recognise, kept so that they are written back out
     * unchanged.
     */
    public final ByteString2 unknownFields;

    static {
        DEFAULT_INSTANCE = new ExtendedSettingsMessage();
        DEFAULT_INSTANCE.profile = Profile2.DEFAULT_INSTANCE;
        // The four Options fields all point at the same shared default instance.
        Options defaultOptions = Options.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.firstOptions = defaultOptions;
        DEFAULT_INSTANCE.secondOptions = defaultOptions;
        DEFAULT_INSTANCE.thirdOptions = defaultOptions;
        DEFAULT_INSTANCE.fourthOptions = defaultOptions;
    }

    public ExtendedSettingsMessage(final SettingsBuilder builder) {
        super(0);
        // Only unknownFields is taken from the builder in this constructor; the nested fields stay
        // null and bitField0 stays 0 here.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // Fills the size cache before any bytes are written.
        this.getSerializedSize();
        // Each field is written only when its presence bit is set, so a field left at its default
        // is omitted from the output.
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeMessage(1, this.profile);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutputStream.writeMessage(2, this.firstOptions);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            codedOutputStream.writeMessage(3, this.secondOptions);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            codedOutputStream.writeMessage(4, this.thirdOptions);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            codedOutputStream.writeMessage(5, this.fourthOptions);
        }
        // The unknown bytes are written last, so fields from a newer schema survive a read and
        // write round trip.
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // The cached size is returned without looking at the fields again, so the message must not
        // change after the first call.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Sums only the present fields: for example, with bitField0 = 0x5 the total is the size of
        // field 1 plus the size of field 3 plus the length of unknownFields.
        int computeMessageSize = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            computeMessageSize = CodedOutputStream.computeMessageSize(1, this.profile);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            computeMessageSize += CodedOutputStream.computeMessageSize(2, this.firstOptions);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            computeMessageSize += CodedOutputStream.computeMessageSize(3, this.secondOptions);
        }
        // The temporary n only carries the running total forward; the sum is the same as using a
        // single accumulator.
        int n = computeMessageSize;
        if ((this.bitField0 & 0x8) == 0x8) {
            n = computeMessageSize + CodedOutputStream.computeMessageSize(4, this.thirdOptions);
        }
        computeMessageSize = n;
        if ((this.bitField0 & 0x10) == 0x10) {
            computeMessageSize = n + CodedOutputStream.computeMessageSize(5, this.fourthOptions);
        }
        return this.memoizedSerializedSize = computeMessageSize + this.unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the first call stores 1 and every later call returns
        // the cached answer.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new SettingsBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // The builder starts as a copy of this message through mergeFrom, so editing it leaves
        // this instance unchanged.
        final SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.mergeFrom(this);
        return settingsBuilder;
    }

    public ExtendedSettingsMessage() {
        // Used for DEFAULT_INSTANCE, which has no unknown bytes.
        this.unknownFields = ByteString2.EMPTY;
    }

    public ExtendedSettingsMessage(final CodedInputStream input, final ExtensionRegistryLite2 extensionRegistry) {
        try {
            // Defaults are assigned first so that fields absent from the input read as default
            // instances rather than null.
            this.profile = Profile2.DEFAULT_INSTANCE;
            final Options defaultOptions = Options.DEFAULT_INSTANCE;
            this.firstOptions = defaultOptions;
            this.secondOptions = defaultOptions;
            this.thirdOptions = defaultOptions;
            this.fourthOptions = defaultOptions;
            // Fields this message does not know are copied here and kept as unknownFields.
            final ByteOutputBuffer newOutput = new ByteOutputBuffer();
            final CodedOutputStream instance = CodedOutputStream.newInstance(newOutput, 1);
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, and that ends the loop.
                    final int tag = input.readTag();
                    if (tag != 0) {
                        ProtoBuilder profileBuilder = null;
                        OptionsBuilder optionsBuilder = null;
                        // Tag 10 is field 1 with wire type 2 (length-delimited), since 1 << 3 | 2
                        // = 10; tags 18, 26, 34 and 42 are fields 2 to 5 in the same way.
                        if (tag == 10) {
                            // When field 1 has already been read, the new occurrence is merged
                            // into the earlier value instead of replacing it, as the protobuf
                            // rules for a repeated singular message require.
                            if ((this.bitField0 & 0x1) == 0x1) {
                                profileBuilder = new ProtoBuilder();
                                profileBuilder.mergeFrom(this.profile);
                            }
                            final Profile2 readProfile = this.profile = (Profile2) input.readMessage(Profile2.PARSER, extensionRegistry);
                            if (profileBuilder != null) {
                                profileBuilder.mergeFrom(readProfile);
                                this.profile = profileBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x1;
                            continue;
                        }
                        if (tag == 18) {
                            if ((this.bitField0 & 0x2) == 0x2) {
                                // Same merge rule as for the profile, using an Options builder
                                // seeded from the value read earlier.
                                optionsBuilder = Options.newBuilder(this.firstOptions);
                            }
                            final Options readOptions = this.firstOptions = (Options) input.readMessage(Options.PARSER, extensionRegistry);
                            if (optionsBuilder != null) {
                                optionsBuilder.mergeFrom(readOptions);
                                this.firstOptions = optionsBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x2;
                            continue;
                        }
                        if (tag == 26) {
                            if ((this.bitField0 & 0x4) == 0x4) {
                                optionsBuilder = Options.newBuilder(this.secondOptions);
                            }
                            final Options readOptions = this.secondOptions = (Options) input.readMessage(Options.PARSER, extensionRegistry);
                            if (optionsBuilder != null) {
                                optionsBuilder.mergeFrom(readOptions);
                                this.secondOptions = optionsBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x4;
                            continue;
                        }
                        if (tag == 34) {
                            if ((this.bitField0 & 0x8) == 0x8) {
                                optionsBuilder = Options.newBuilder(this.thirdOptions);
                            }
                            final Options readOptions = this.thirdOptions = (Options) input.readMessage(Options.PARSER, extensionRegistry);
                            if (optionsBuilder != null) {
                                optionsBuilder.mergeFrom(readOptions);
                                this.thirdOptions = optionsBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x8;
                            continue;
                        }
                        if (tag == 42) {
                            if ((this.bitField0 & 0x10) == 0x10) {
                                optionsBuilder = Options.newBuilder(this.fourthOptions);
                            }
                            final Options readOptions = this.fourthOptions = (Options) input.readMessage(Options.PARSER, extensionRegistry);
                            if (optionsBuilder != null) {
                                optionsBuilder.mergeFrom(readOptions);
                                this.fourthOptions = optionsBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x10;
                            continue;
                        }
                        // Unrecognised tags are copied into the unknown-field stream; skipField
                        // returns false at an end-group tag, which also stops reading.
                        if (input.skipField(tag, instance)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException ex) {
                // Attaches the partly filled message so that callers can inspect what was parsed
                // before the error.
                ex.unfinishedMessage = this;
                throw ex;
            } catch (IOException ex) {
                // Other I/O failures are reported as a protocol error that carries the same
                // message text and partial result.
                final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                try {
                    // Runs on success and on failure, so unknownFields always holds whatever
                    // unknown bytes were copied before parsing stopped.
                    instance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = newOutput.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable object is thrown as
        // it is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
