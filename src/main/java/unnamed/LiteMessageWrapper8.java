/*
 * A protobuf-lite builder over the message passed in, also typed as GaugeMetricOwner.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper8 extends GeneratedMessageLite.Builder implements GaugeMetricOwner {

    public LiteMessageWrapper8(GeneratedMessageLite liteMessage) {
        super(liteMessage);
    }
}
