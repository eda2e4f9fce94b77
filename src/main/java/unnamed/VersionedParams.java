/*
 * Lite protobuf message with an int version as field 1 and a nested ParamsProto as field 2. A
 * single default instance, registered at class load, backs the builder, parser and
 * default-instance lookups. g answers the runtime's dispatch requests, such as creating instances,
 * describing fields or returning a lazily built parser. The static setters change a message
 * directly.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends GeneratedMessageLite {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsProto params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        // Registering the default instance lets the protobuf runtime find it by class when parsing
        // or building.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static void clearVersion(VersionedParams versionedParams) {
        // Resets version to 0, the protobuf default for an int field.
        versionedParams.version_ = 0;
    }

    public static void setParams(VersionedParams versionedParams, ParamsProto params) {
        // Both getClass calls act as null checks, so a null message or a null params throws before
        // anything is stored.
        versionedParams.getClass();
        params.getClass();
        versionedParams.params_ = params;
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.f();
    }

    public static VersionedParams parseFrom(ByteStringLike data, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (VersionedParams) GeneratedMessageLite.m(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new VersionedParamsBuilder(VersionedParams.getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Names the two backing fields, version_ then params_, so the runtime can read and
                // write them alongside the info string.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the unlocked read serves the
                // common case, and the second read under the lock stops two threads from each
                // creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TinkProtoBase();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the set request below has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ParamsProto getParams() {
        ParamsProto params = this.params_;
        // An unset params field reads as ParamsProto's default instance rather than null.
        return params == null ? ParamsProto.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
