/*
 * Protobuf lite builder around the given message that also takes the StateHolderContract type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper11 extends GeneratedMessageLite.Builder implements StateHolderContract {
    public LiteMessageWrapper11(GeneratedMessageLite message) {
        super(message);
    }
}
