/*
 * Adds nothing beyond passing its node argument to the superclass constructor.
 */
package unnamed;

public final class ProtoReaderAdapter extends com.google.crypto.tink.shaded.protobuf.g {
    public ProtoReaderAdapter(com.google.crypto.tink.shaded.protobuf.h node) {
        super(node);
    }
}
