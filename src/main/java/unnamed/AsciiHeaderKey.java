/*
 * A metadata key whose values travel as text: the Codec turns a value into a string and back, and
 * CharsetHolder.CHARSET converts that string to and from header bytes.
 */
package unnamed;

public final class AsciiHeaderKey extends MetadataKey {
    public final Codec marshaller;

    public AsciiHeaderKey(String name, Codec marshaller) {
        super(name, false, marshaller);
        // Names ending in "-bin" are rejected, though the superclass constructor has already
        // received the name by this point.
        if (name.endsWith("-bin")) {
            throw new IllegalArgumentException(ConnectivityChecker.format("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin"));
        }
        ConnectivityChecker.checkNotNull(marshaller, "marshaller");
        this.marshaller = marshaller;
    }

    @Override
    public final Object fromBytes(byte[] serialized) {
        return this.marshaller.deserialize(new String(serialized, CharsetHolder.CHARSET));
    }

    @Override
    public final byte[] toBytes(Object value) {
        String text = this.marshaller.serialize(value);
        // A null string from serialize fails here with a named message instead of inside getBytes.
        ConnectivityChecker.checkNotNull(text, "null marshaller.toAsciiString()");
        return text.getBytes(CharsetHolder.CHARSET);
    }
}
