/*
 * Passes its single constructor argument straight to its superclass and adds nothing else.
 */
package unnamed;

public final class ShadedLiteMessageBuilder extends com.google.crypto.tink.shaded.protobuf.g
{
    public ShadedLiteMessageBuilder(final com.google.crypto.tink.shaded.protobuf.h h) {
        super(h);
    }
}
