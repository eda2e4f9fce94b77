/*
 * Declares InputStream as the data type this loader handles, and wraps each given stream together
 * with the shared byteArrayPool in a BufferedStreamRewinder fetcher.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoader implements DataLoader2 {
    public final rS1 byteArrayPool;

    public InputStreamLoader(rS1 byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final em0 buildFetcher(Object obj) {
        // The argument must be an InputStream; any other object makes this cast throw
        // ClassCastException.
        InputStream inputStream = (InputStream) obj;
        return new BufferedStreamRewinder(inputStream, byteArrayPool);
    }
}
