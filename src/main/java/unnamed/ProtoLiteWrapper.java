package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps a lite message through its superclass constructor and adds no state.
 */
public final class ProtoLiteWrapper extends com.google.protobuf.G implements GaugeMetricOwner {
    public ProtoLiteWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
