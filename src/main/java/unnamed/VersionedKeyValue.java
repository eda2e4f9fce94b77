/*
 * Protobuf lite message with an int version (field 1) and a byte-string key value (field 3). One
 * default instance is created and registered when the class loads. newBuilder and parseFrom both
 * start from that instance, and g answers the runtime's requests for instances, builders, the
 * field layout and the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {

    private int version_;

    private ByteString keyValue_;

    public VersionedKeyValue() {
        // An unset key value reads as an empty byte string, never as null.
        this.keyValue_ = ByteString.EMPTY;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionedKeyValue messageLite) {
        messageLite.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue messageLite, LiteralByteString value) {
        // getClass() throws NullPointerException when messageLite is null, before the field is
        // written.
        messageLite.getClass();
        messageLite.keyValue_ = value;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        // createBuilder is answered by the NEW_BUILDER case of g.
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VersionedKeyValue) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object g(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValueBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Names the two backing fields that make up the message layout.
                Object[] objects =
                        new Object[] {
                                "version_",
                                "keyValue_"
                        };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one parser is created and every thread sees it.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TinkProtoBase();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any request not listed above falls through the switch to this throw.
        throw new UnsupportedOperationException();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    private static final VersionedKeyValue DEFAULT_INSTANCE;

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    private static volatile Parser PARSER;

    public static final int VERSION_FIELD_NUMBER = 1;

    static {
        // The default instance must exist before registration and before any builder or parse call
        // uses DEFAULT_INSTANCE.
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, versionedKeyValue);
    }
}
