/*
 * Passes its constructor argument straight to the superclass and adds nothing else.
 */
package unnamed;

public final class ProtoInputWrapper extends com.google.crypto.tink.shaded.protobuf.g {
    public ProtoInputWrapper(com.google.crypto.tink.shaded.protobuf.h message) {
        super(message);
    }
}
