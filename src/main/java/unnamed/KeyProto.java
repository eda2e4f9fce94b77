/*
 * A protobuf-lite message holding an integer version (field 1) and a byte-string key value (field
 * 2) on Tink's shaded protobuf runtime. One default instance is made and registered at class load.
 * It serves as the starting point for newBuilder and parseFrom. dynamicMethod answers the
 * runtime's requests for new instances, builders, field layout, the default instance and the
 * parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyProto extends GeneratedMessageLite {
    private static final KeyProto DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Never null initially: a fresh or default instance holds the empty byte string.
     */
    private ByteStringLike keyValue_ = ByteStringLike.EMPTY;
    private int version_;

    /**
     * Puts version back to 0, matching the default instance.
     */
    public static void clearVersion(KeyProto key) {
        key.version_ = 0;
    }

    public static void setKeyValue(KeyProto key, ByteString3 keyValue) {
        // The getClass() call throws NullPointerException for a null message before keyValue_ is
        // assigned.
        key.getClass();
        key.keyValue_ = keyValue;
    }

    public static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyBuilder newBuilder() {
        // The cast holds because NEW_BUILDER returns a KeyBuilder.
        return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyProto parseFrom(ByteStringLike data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException.
        return (KeyProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyProto();
            case NEW_BUILDER:
                return new KeyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // The field names are given in schema order: version_, then keyValue_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // The parser is created lazily; the recheck under the class lock keeps two threads
                // from each installing their own.
                if (parser == null) {
                    synchronized (KeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TinkProtoBase();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as complete.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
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
        KeyProto key = new KeyProto();
        DEFAULT_INSTANCE = key;
        // Makes the default instance available to the runtime by class.
        GeneratedMessageLite.registerDefaultInstance(KeyProto.class, key);
    }
}
