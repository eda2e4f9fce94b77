/*
 * Wraps a source and counts the bytes read through it, throwing IOException when the stream ends
 * short of the expected length or passes it. With enforceLength set, each read is cut to the bytes
 * remaining and returns -1 once exactly the expected count is reached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class LengthLimitedSource extends A11 {
    public long bytesRead;
    public final long expectedLength;
    public final boolean enforceLength;

    public LengthLimitedSource(lv3 delegate, long expectedLength, boolean enforceLength) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(YO sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (bytesRead > expectedLength) {
                byteCount = 0L;
            } else if (this.enforceLength) {
                long thisRemaining = expectedLength - bytesRead;
                if (thisRemaining == 0L) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, thisRemaining);
            }

            long read = super.read(sink, byteCount);
            if (read != -1) {
                bytesRead += read;
            }

            // Without enforcement, a source that ends at 6 of 10 bytes fails with "expected 10
            // bytes but got 6".
            if ((bytesRead < expectedLength && read == -1L) || bytesRead > expectedLength) {
                // Drop the bytes beyond the expected length from the sink before failing
                if (read > 0L && bytesRead > expectedLength) {
                    // Example: expected 100, now 104, so 4 bytes over and the sink's b is cut by
                    // 4.
                    long extraBytes = bytesRead - expectedLength;
                    long targetSize = sink.b - extraBytes;
                    YO temp = new YO();
                    temp.Y(sink);
                    sink.write(temp, targetSize);
                    temp.a();
                }
                throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
            }

            return read;
        } catch (Throwable thrown) {
            // Every failure, the IOException above included, is rethrown as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
