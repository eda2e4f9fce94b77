/*
 * Protobuf-lite message, built on Tink's shaded runtime, with two int fields: version as field 1
 * and keySize as field 2. The runtime works with it only through dynamicMethod, which supplies new
 * instances, builders, schema info, the default instance and a parser. parseFrom delegates to that
 * machinery, starting from the registered default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeySize extends GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeySize DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int keySize_;
    private int version_;

    static {
        // Registering the default instance at class load lets the runtime find this type's schema
        // before any message is built or parsed.
        VersionedKeySize versionedKeySize = new VersionedKeySize();
        DEFAULT_INSTANCE = versionedKeySize;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeySize.class, versionedKeySize);
    }

    public static VersionedKeySize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedKeySize parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeySize) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeySize();
            case NEW_BUILDER:
                return new DefaultMessageInstance(7);
            case BUILD_MESSAGE_INFO:
                // The runtime binds these names by reflection to the private fields, so renaming
                // version_ or keySize_ breaks parsing.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: because PARSER is volatile, a thread that sees it
                // as non-null sees a fully built parser, and the lock lets only one thread create
                // it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeySize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TinkProtoBase();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
