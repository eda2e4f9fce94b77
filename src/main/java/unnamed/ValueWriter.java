/*
 * Writes a single value to a Firebase ValueEncoderContext, choosing the type from kind. Kind 0
 * writes a String, and any other kind writes a Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

public final class ValueWriter implements PendingCallback {
    /**
     * A value of 0 selects the String path; every other value selects the Boolean path.
     */
    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ValueEncoderContext valueOutput = (ValueEncoderContext) obj2;
                valueOutput.add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ValueEncoderContext valueOutput2 = (ValueEncoderContext) obj2;
                // Unboxing means a null Boolean throws here instead of being written.
                valueOutput2.add(bool.booleanValue());
        }
    }
}
