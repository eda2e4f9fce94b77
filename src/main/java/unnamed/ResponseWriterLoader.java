/*
 * BaseLoader subclass whose createResponse ignores both arguments and returns a new
 * EscapingWriter(null, true, 3) on every call.
 */
package unnamed;

public final class ResponseWriterLoader extends BaseLoader {
    public ResponseWriterLoader(final String encoding, final ResourceHelper resources) {
        super(encoding, resources);
    }

    @Override
    public final EscapingWriter createResponse(final Object intermediate, final String encoding) {
        return new EscapingWriter(null, true, 3);
    }
}
