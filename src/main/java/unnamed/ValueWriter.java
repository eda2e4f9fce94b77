package unnamed;

import java.io.IOException;

/**
 * Writes a value to the output; kind 0 writes a string, any other kind a boolean.
 */
public final class ValueWriter implements PendingCallback {
    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // Unlisted kinds all fall through to the boolean branch.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ValueOutput valueOutput = (ValueOutput) obj2;
                SerializerDescriptor serializerDescriptor = Serializers.descriptor;
                valueOutput.writeString(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ValueOutput valueOutput2 = (ValueOutput) obj2;
                SerializerDescriptor serializerDescriptor2 = Serializers.descriptor;
                valueOutput2.writeBoolean(bool);
        }
    }
}
