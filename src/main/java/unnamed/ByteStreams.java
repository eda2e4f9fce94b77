/*
 * Reads an InputStream fully into one byte array. readAll fills a queue of chunks that grow
 * geometrically, then combineChunks joins them into an array of the exact length read. The total
 * is capped at 2147483639 bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
   static {
      new ByteStreamsStaticInstance();
   }

   /**
    * Joins the chunks in queue order into an array of totalLength bytes and consumes the queue. An
    * empty queue gives an empty array. If the first chunk is exactly totalLength long, it is
    * returned as is, with no copy.
    */
   public static byte[] combineChunks(ArrayDeque chunks, int totalLength) {
      if (chunks.isEmpty()) {
         return new byte[0];
      } else {
         byte[] first = (byte[])chunks.remove();
         if (first.length == totalLength) {
            return first;
         } else {
            int remaining = totalLength - first.length;
            byte[] result = Arrays.copyOf(first, totalLength);

            int copied;
            for(; remaining > 0; remaining -= copied) {
               byte[] chunk = (byte[])chunks.remove();
               copied = Math.min(remaining, chunk.length);
               // Each later chunk fills the next gap; the last chunk may be only partly used,
               // because copied is capped by remaining.
               System.arraycopy(chunk, 0, result, totalLength - remaining, copied);
            }

            return result;
         }
      }
   }

   public static byte[] readAll(InputStream stream) throws IOException {
      // Throws NullPointerException right away for a null stream.
      stream.getClass();
      ArrayDeque chunks = new ArrayDeque(20);
      // highestOneBit(0) is 0, so the first chunk is 128 bytes.
      int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));

      int total;
      for(total = 0; total < 2147483639; ) {
         byte[] chunk = new byte[Math.min(chunkSize, 2147483639 - total)];
         chunks.add(chunk);

         int remaining;
         int read;
         for(remaining = chunk.length; remaining > 0; remaining -= read) {
            int offset = chunk.length - remaining;
            read = stream.read(chunk, offset, remaining);
            if (read == -1) {
               return combineChunks(chunks, total);
            }
            total += read;
         }

         int factor;
         // Chunks grow fourfold below 4096 bytes and double after that: 128, 512, 2048, 8192,
         // 16384 and so on.
         if (chunkSize < 4096) {
            factor = 4;
         } else {
            factor = 2;
         }

         chunkSize = AudioFileMapper2.saturatedCast((long)chunkSize * (long)factor);
      }

      // Once the cap is reached, one more read tells whether any data is left over; if there is,
      // the input cannot fit in an array.
      if (stream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      } else {
         return combineChunks(chunks, 2147483639);
      }
   }
}
