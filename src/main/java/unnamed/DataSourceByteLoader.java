/*
 * Loads everything a data source returns for one request into a growing byte array. load opens the
 * CountingDataSource on dataSpec, reads until the source reports end of input and closes it in a
 * finally block; afterwards data holds the bytes, and dataSource.bytesRead says how many of them
 * are valid, since the array is usually larger.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.RequestParams;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class DataSourceByteLoader implements LoadTask {

    public final RequestSource dataSpec;
    public final CountingDataSource dataSource;
    public byte[] data;

    public DataSourceByteLoader(UpstreamSource upstream, RequestSource dataSpec) {
        RequestParams.idCounter.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new CountingDataSource(upstream);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        CountingDataSource source = this.dataSource;
        // The counter is reset first so that it measures only this load and can serve as the write
        // offset into data.
        source.bytesRead = 0L;
        try {
            source.open(this.dataSpec);
            int bytesRead = 0;
            // Read until end of input, doubling the buffer whenever it fills up
            while (bytesRead != -1) {
                int bytesLoaded = (int) this.dataSource.bytesRead;
                byte[] buffer = this.data;
                if (buffer == null) {
                    this.data = new byte[1024];
                } else if (bytesLoaded == buffer.length) {
                    // Example: once 1024 bytes are loaded the buffer becomes 2048, then 4096;
                    // copyOf keeps the bytes already read.
                    this.data = Arrays.copyOf(buffer, buffer.length * 2);
                }
                byte[] current = this.data;
                bytesRead = this.dataSource.read(current, bytesLoaded, current.length - bytesLoaded);
            }
        } finally {
            SourceUtils.closeQuietly(this.dataSource);
        }
    }
}
