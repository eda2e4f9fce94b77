/*
 * A raw GeneratedMessageLite.Builder subclass that also implements GaugeMetricOwner and declares
 * no members of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoLiteWrapperAlt extends GeneratedMessageLite.Builder implements GaugeMetricOwner {
    public ProtoLiteWrapperAlt(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
