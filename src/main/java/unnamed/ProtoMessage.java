package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class ProtoMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage) GeneratedMessageLite.parseFrom(ProtoMessage.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object g(final MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser;
                if ((parser = ProtoMessage.PARSER) == null) {
                    synchronized (ProtoMessage.class) {
                        if (ProtoMessage.PARSER == null) {
                            ProtoMessage.PARSER = new TinkProtoBase();
                        }
                        parser = ProtoMessage.PARSER;
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                return new RawMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case NEW_BUILDER: {
                return new DefaultMessageInstance(8);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ProtoMessage();
            }
        }
    }
}
