/*
 * Wraps an upstream MediaInput whose data alternates between pass-through runs of chunkLength
 * bytes and side chunks, each side chunk following its run. read returns run bytes to the caller
 * and diverts each side chunk to chunkHandler's output. A side chunk opens with one length byte
 * counting 16-byte units. Trailing zeros are stripped, and any bytes left are appended as one
 * sample. remainingInChunk counts the pass-through bytes left before the next side chunk. open and
 * close throw UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class PaddedDataSource implements MediaInput {
   public final int chunkLength;
   public final ChunkHandler chunkHandler;
   public int remainingInChunk;
   public final byte[] singleByte;
   public final MediaInput upstream;

   public PaddedDataSource(MediaInput upstream, int chunkLength, ChunkHandler chunkHandler) {
      Hm1.c(chunkLength > 0);
      this.upstream = upstream;
      this.chunkLength = chunkLength;
      this.chunkHandler = chunkHandler;
      this.singleByte = new byte[1];
      this.remainingInChunk = chunkLength;
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final long open(RequestSource requestSource) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Map getHeaders() {
      return this.upstream.getHeaders();
   }

   @Override
   public final void addListener(SourceListener listener) {
      listener.getClass();
      this.upstream.addListener(listener);
   }

   @Override
   public final int read(byte[] bytesContext, int bytesReadStart, int bytesReadLength) throws ParserException, DataSourceException,
         CacheDataSink.CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
      // At a run boundary, the side chunk is consumed before any more pass-through bytes are
      // returned.
      if (this.remainingInChunk == 0) {
         byte[] buffer = this.singleByte;
         // End of input at the length byte ends the stream with -1.
         if (this.upstream.read(buffer, 0, 1) == -1) {
            return -1;
         }

         // The length byte counts the following chunk in units of 16 bytes.
         int chunkSize = (buffer[0] & 0xFF) << 4;
         // A zero length byte means no side chunk, and only the run counter is reset. A length
         // byte of 3 means 48 bytes follow.
         if (chunkSize != 0) {
            byte[] chunk = new byte[chunkSize];
            int bytesRead = 0;
            int bytesToRead = chunkSize;

            // Upstream may return fewer bytes than asked, so reading repeats until the whole chunk
            // is in; end of input mid-chunk returns -1.
            while (bytesToRead > 0) {
               int read = this.upstream.read(chunk, bytesRead, bytesToRead);
               if (read == -1) {
                  return -1;
               }

               bytesRead += read;
               bytesToRead -= read;
            }

            // Drop trailing zero padding.
            while (chunkSize > 0 && chunk[chunkSize - 1] == 0) {
               chunkSize--;
            }

            // A chunk that is all zeros produces no sample.
            if (chunkSize > 0) {
               ByteReader byteReader = new ByteReader(chunk, chunkSize);
               ChunkHandler chunkHandler = this.chunkHandler;

               long timeUs;
               // The first sample is timed at startTimeUs. Later ones use the time source's latest
               // time, but never earlier than startTimeUs.
               if (!chunkHandler.handledChunk) {
                  timeUs = chunkHandler.startTimeUs;
               } else {
                  timeUs = Math.max(chunkHandler.timeSource.latestTimeUs(true), chunkHandler.startTimeUs);
               }

               int bytesAppended = byteReader.bytesLeft();
               zN3 output = chunkHandler.output;
               output.getClass();
               output.f(bytesAppended, byteReader);
               output.a(timeUs, 1, bytesAppended, 0, null);
               chunkHandler.handledChunk = true;
            }
         }

         this.remainingInChunk = this.chunkLength;
      }

      // The read is capped at the run boundary. With chunkLength 100, 30 left and 64 asked, at
      // most 30 are read, so the next call meets the side chunk.
      int bytesRead = this.upstream.read(bytesContext, bytesReadStart, Math.min(this.remainingInChunk, bytesReadLength));
      // A -1 result leaves the counter unchanged.
      if (bytesRead != -1) {
         this.remainingInChunk -= bytesRead;
      }

      return bytesRead;
   }
}
