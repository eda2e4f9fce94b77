/*
 * Passes its constructor argument unchanged to the superclass constructor and adds no behavior of
 * its own.
 */
package unnamed;

public final class ProtoStreamAdapter extends com.google.crypto.tink.shaded.protobuf.g {
    public ProtoStreamAdapter(com.google.crypto.tink.shaded.protobuf.h instance) {
        super(instance);
    }
}
