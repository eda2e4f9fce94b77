/*
 * Holds a payload object together with a byte array, a descriptor and a format. The bytes are
 * copied when the object is built and copied again on each getData call, so neither the caller's
 * array nor the one returned can change the stored bytes.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryPayload {
    public final byte[] data;
    public final PayloadDescriptor descriptor;
    public final PayloadFormat format;
    public final Object payload;

    public BinaryPayload(Object payload, byte[] bytes, PayloadDescriptor descriptor, PayloadFormat format) {
        this.payload = payload;
        // A null bytes argument throws NullPointerException here.
        this.data = Arrays.copyOf(bytes, bytes.length);
        this.descriptor = descriptor;
        this.format = format;
    }

    public final byte[] getData() {
        byte[] bytes = this.data;
        if (bytes != null) {
            return Arrays.copyOf(bytes, bytes.length);
        }
        return null;
    }
}
