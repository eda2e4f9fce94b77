/*
 * A protobuf-lite message with an integer version (field 1) and a byte-string key value (field 3),
 * built on Tink's shaded protobuf runtime. The static block creates and registers one default
 * instance. That instance is the template for builders and for parsing. The runtime drives
 * instance creation, builders, schema and parser lookup through dynamicMethod. The static helpers
 * write fields directly on the instance they are given.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyEnvelopeProto extends GeneratedMessageLite {
    private static final KeyEnvelopeProto DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as the empty byte string rather than null, so getKeyValue on a fresh or default
     * instance returns an empty value.
     */
    private ByteStringLike keyValue_ = ByteStringLike.EMPTY;
    private int version_;

    /**
     * Resets version to 0, the int default, which is also what the default instance holds.
     */
    public static void clearVersion(KeyEnvelopeProto keyEnvelope) {
        keyEnvelope.version_ = 0;
    }

    public static void setKeyValue(KeyEnvelopeProto keyEnvelope, ByteString3 keyValue) {
        // Calling getClass() throws NullPointerException when the message is null, before any
        // write happens.
        keyEnvelope.getClass();
        keyEnvelope.keyValue_ = keyValue;
    }

    public static KeyEnvelopeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyEnvelopeBuilder newBuilder() {
        // Builders start from the shared default instance; the cast relies on the NEW_BUILDER case
        // below returning a KeyEnvelopeBuilder.
        return (KeyEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyEnvelopeProto parseFrom(ByteStringLike data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parses against the default instance and throws InvalidProtocolBufferException when the
        // bytes are malformed.
        return (KeyEnvelopeProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyEnvelopeProto();
            case NEW_BUILDER:
                return new KeyEnvelopeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Lists the two backing fields for the runtime's schema, in order: version_, then
                // keyValue_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once, then rechecked under
                // the class lock, so concurrent first calls publish a single parser.
                if (parser == null) {
                    synchronized (KeyEnvelopeProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TinkProtoBase();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), and SET_MEMOIZED_IS_INITIALIZED
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteStringLike getKeyValue() {
        return this.keyValue_;
    }

    static {
        KeyEnvelopeProto keyEnvelope = new KeyEnvelopeProto();
        DEFAULT_INSTANCE = keyEnvelope;
        // Registration lets the runtime find this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(KeyEnvelopeProto.class, keyEnvelope);
    }
}
