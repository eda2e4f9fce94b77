/*
 * Protobuf-lite message with a single int field, tagSize (field number 1), built on Tink's shaded
 * protobuf runtime. The runtime drives it through g, which answers each MethodToInvoke request
 * with a new instance, a builder, schema info, the shared default instance or a lazily created
 * parser. The static block creates the default instance and registers it with the runtime when the
 * class loads.
 */
package unnamed;

public final class GeneratedProtoMessage extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private int tagSize_;

    public static GeneratedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GeneratedProtoMessage();
            case NEW_BUILDER:
                return new ProtoMessageBuilder(1);
            case BUILD_MESSAGE_INFO: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tagSize_"});
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the unlocked read is fast once
                // the parser exists, and the second read inside the lock stops two threads from
                // each installing their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedProtoMessage.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a copy.
     */
    public static GeneratedProtoMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public final int getTagSize() {
        return tagSize_;
    }

    static {
        GeneratedProtoMessage defaultInstance = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(GeneratedProtoMessage.class, defaultInstance);
    }
}
