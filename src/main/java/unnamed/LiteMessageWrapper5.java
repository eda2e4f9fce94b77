/*
 * Protobuf lite builder over a given message that also implements EmptyMarker6.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper5 extends GeneratedMessageLite.Builder implements EmptyMarker6 {
    public LiteMessageWrapper5(GeneratedMessageLite message) {
        super(message);
    }
}
