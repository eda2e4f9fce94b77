/*
 * Reads every byte of one request from a media data source into memory, stopping at end of input
 * or when cancelled; resultData holds the bytes only if the whole read finished.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import androidx.media3.datasource.DataSource;

public final class ByteArrayDataLoader extends DataLoaderBase {
    /**
     * Volatile, so a cancelLoad call from another thread is seen by the running read loop.
     */
    public volatile boolean loadCanceled;
    public byte[] data = new byte[0];
    public byte[] resultData;

    public ByteArrayDataLoader(DataSource dataSource, RequestSource requestSource, int i, androidx.media3.common.b bVar, int i2, Object obj, long j, long j2) {
        super(dataSource, requestSource, i, bVar, i2, obj, j, j2);
    }

    @Override // unnamed.DataLoaderBase
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override // unnamed.DataLoaderBase
    public final void load() throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        try {
            this.dataSource.open(this.requestSource);
            int length = 0;
            int i = 0;
            while (length != -1 && !this.loadCanceled) {
                int length2 = i + 16384;
                byte[] bArr = this.data;
                // The buffer grows by 16384 whenever fewer than 16384 free bytes remain, so each
                // read has room for a full chunk; with 20000 bytes read and a 32768-byte buffer it
                // grows to 49152.
                if (bArr.length < length2) {
                    this.data = Arrays.copyOf(bArr, bArr.length + 16384);
                }
                length = this.dataSource.read(this.data, i, 16384);
                // A result of -1 means end of input: it ends the loop and is not added to the
                // count.
                if (length != -1) {
                    i += length;
                }
            }
            // On cancel, resultData is left unset.
            if (this.loadCanceled) {
                return;
            }
            // Trimmed to the i bytes actually read.
            this.resultData = Arrays.copyOf(this.data, i);
        } finally {
            // Closes the source on every path, including cancel and exceptions.
            StreamUtil.closeQuietly(this.dataSource);
        }
    }
}
