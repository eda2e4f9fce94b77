/*
 * Shared ObjectEncoder that writes a Target's identifier under the field key "identifier". Both
 * parameters arrive as Object and are cast, so passing a value of another type raises
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {

    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        AbstractRequest.Options.Target i = (AbstractRequest.Options.Target) o;
        DataEncoder dataEncoder = (DataEncoder) obj;
        dataEncoder.add(identifierKey, i.identifier());
    }
}
