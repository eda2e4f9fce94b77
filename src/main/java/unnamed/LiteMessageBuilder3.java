package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder implements LiteMessageOrBuilder {
    public LiteMessageBuilder3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
