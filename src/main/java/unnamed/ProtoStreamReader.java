/*
 * Subclass that adds no behaviour; it only hands its input to the superclass constructor.
 */
package unnamed;

public final class ProtoStreamReader extends com.google.crypto.tink.shaded.protobuf.g {
    public ProtoStreamReader(com.google.crypto.tink.shaded.protobuf.h input) {
        super(input);
    }
}
