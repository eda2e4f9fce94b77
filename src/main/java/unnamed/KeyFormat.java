/*
 * A lite protobuf message on Tink's shaded runtime with two fields: version (number 1) and params
 * (number 2). The runtime works with it through dynamicMethod. That method supplies fresh
 * instances, builders, the field layout, the shared default instance and a lazily built parser.
 * Static helpers change an instance's fields directly. getParams shows an unset params field as
 * KeyParams' default.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    private KeyParams params_;
    private int version_;

    static {
        // Registering the default instance lets the runtime look it up by class before any parse
        // or builder call.
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(KeyFormat keyFormat) {
        keyFormat.version_ = 0;
    }

    public static void setParams(KeyFormat keyFormat, KeyParams params) {
        // The getClass calls act as null checks: a null message or null params throws
        // NullPointerException before the field is assigned.
        keyFormat.getClass();
        params.getClass();
        keyFormat.params_ = params;
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ProtoByteString input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyFormat) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The runtime maps these names, in this order, to the message's fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER means at most one parser is
                // created, even when threads race on first use.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TinkProtoBase();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and ignores requests to record that
                // state.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset params field reads as KeyParams' default instance, never as null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
