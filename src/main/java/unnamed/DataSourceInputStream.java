/*
 * Exposes a MediaDataReader as a java.io.InputStream over one DataSpec. The reader is opened
 * lazily on the first read, or by an explicit call to open. Every read delegates straight to the
 * reader. close shuts the reader only once, and reads after that fail the closed-state check.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;

public final class DataSourceInputStream extends InputStream implements AutoCloseable {
    public boolean closed;
    public final MediaDataReader dataSource;
    public final DataSpec dataSpec;
    public boolean opened = false;
    public final byte[] singleByteBuffer;

    public DataSourceInputStream(MediaDataReader dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    /**
     * Repeated calls are harmless because the reader is opened only once. If the reader's open
     * throws, opened stays false, so the next call retries.
     */
    public final void open() throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        if (this.opened) {
            return;
        }
        this.dataSource.open(this.dataSpec);
        this.opened = true;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.closed) {
            return;
        }
        this.dataSource.close();
        this.closed = true;
    }

    @Override // java.io.InputStream
    public final int read() throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        if (read(this.singleByteBuffer, 0, 1) == -1) {
            return -1;
        }
        // Masking to 0..255 makes a byte of 0xFF return 255, so it does not collide with the
        // end-of-stream value -1.
        return this.singleByteBuffer[0] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        // Reading after close is rejected by the checkState guard before the reader is touched.
        Assertions.checkState(!this.closed);
        // Each read calls open, which does nothing after the first successful open.
        open();
        int bytesRead = this.dataSource.read(buffer, offset, length);
        // A result of -1 from the reader means end of input and is passed through unchanged.
        if (bytesRead == -1) {
            return -1;
        }
        return bytesRead;
    }
}
