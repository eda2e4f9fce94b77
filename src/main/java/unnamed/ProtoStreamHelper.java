/*
 * Only forwards an h message to its superclass g constructor.
 */
package unnamed;

public final class ProtoStreamHelper extends com.google.crypto.tink.shaded.protobuf.g {

    public ProtoStreamHelper(com.google.crypto.tink.shaded.protobuf.h message) {
        super(message);
    }
}
