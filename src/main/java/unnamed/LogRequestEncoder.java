/*
 * Encodes a LogRequestBatch as a single logRequest field holding the batch's log requests, using a
 * descriptor built from the name alone.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOGREQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        LogRequestBatch req = (LogRequestBatch) obj;
        ((ObjectEncoderContext) context).add(LOGREQUEST_DESCRIPTOR, req.getLogRequests());
    }
}
