/*
 * Wraps an OutputStream, forwarding every call while recording the byte count and timing into a
 * NetworkMetricsBuilder. Each write updates a running count and sends it to the builder. close
 * reports the final count and the timer value, then closes the wrapped stream. When the wrapped
 * stream throws an IOException, the metrics are handed to error-recording helpers and the
 * exception is rethrown, so callers still see it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream implements AutoCloseable {
    /**
     * -1 means nothing has been written yet; writes treat it as 0, and close skips reporting a
     * count while it stays -1.
     */
    public long bytesWritten = -1;
    public final OutputStream out;
    public final Timer timer;
    public final NetworkMetricsBuilder metrics;

    public MetricsOutputStream(OutputStream outputStream, NetworkMetricsBuilder networkMetricsBuilder, Timer timer) {
        this.out = outputStream;
        this.metrics = networkMetricsBuilder;
        this.timer = timer;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // E.g. with no writes the builder gets no byte count; after writes of 3 and 5 bytes it
        // receives 8.
        long bytes = this.bytesWritten;
        NetworkMetricsBuilder networkMetricsBuilder = this.metrics;
        if (bytes != -1) {
            networkMetricsBuilder.setBytesWritten(bytes);
        }
        Timer timer = this.timer;
        long elapsed = timer.a();
        GeneratedMessageLite.Builder requestBuilder = networkMetricsBuilder.builder;
        requestBuilder.g();
        ((NetworkRequestMetric) requestBuilder.b).setTimeToRequestCompletedUs(elapsed);
        try {
            this.out.close();
        } catch (IOException e) {
            PerfMetricsUtils.recordTimerMetrics(timer, networkMetricsBuilder, networkMetricsBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        try {
            this.out.flush();
        } catch (IOException e) {
            // A failed flush records the timer value as elapsed time and logs the error rather
            // than going through the helper used by write and close.
            long elapsed = this.timer.a();
            NetworkMetricsBuilder networkMetricsBuilder = this.metrics;
            networkMetricsBuilder.setElapsedTime(elapsed);
            NetworkMetricsLogger.logError(networkMetricsBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        NetworkMetricsBuilder networkMetricsBuilder = this.metrics;
        try {
            this.out.write(value);
            // The count changes only after the inner write returns, so a failing write adds
            // nothing; e.g. the first single-byte write turns -1 into 1.
            long bytes = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + 1;
            this.bytesWritten = bytes;
            networkMetricsBuilder.setBytesWritten(bytes);
        } catch (IOException e) {
            PerfMetricsUtils.recordTimerMetrics(this.timer, networkMetricsBuilder, networkMetricsBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        NetworkMetricsBuilder networkMetricsBuilder = this.metrics;
        try {
            this.out.write(bArr);
            // The whole array length is added, e.g. a 16-byte array raises 4 to 20.
            long length = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + bArr.length;
            this.bytesWritten = length;
            networkMetricsBuilder.setBytesWritten(length);
        } catch (IOException e) {
            PerfMetricsUtils.recordTimerMetrics(this.timer, networkMetricsBuilder, networkMetricsBuilder);
            throw e;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int offset, int length) throws IOException {
        NetworkMetricsBuilder networkMetricsBuilder = this.metrics;
        try {
            this.out.write(bArr, offset, length);
            // Only the requested slice length is added, not the array length; e.g. write(buf, 2,
            // 10) adds 10.
            long bytes = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + length;
            this.bytesWritten = bytes;
            networkMetricsBuilder.setBytesWritten(bytes);
        } catch (IOException e) {
            PerfMetricsUtils.recordTimerMetrics(this.timer, networkMetricsBuilder, networkMetricsBuilder);
            throw e;
        }
    }
}
