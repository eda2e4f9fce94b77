/*
 * Collects written bytes in a growable in-memory stream. Bytes go into the current buffer, and
 * each full buffer is moved whole into a chunk list before a new one is allocated. flushedBytes
 * counts the bytes already in chunks and count the bytes in the current buffer, so their sum is
 * the total written. toByteString flushes the partial buffer and joins the chunks. The public
 * methods synchronize on this.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteOutputBuffer extends OutputStream {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public byte[] buffer;
   public int count;
   public final int initialCapacity;
   public final ArrayList chunks;
   public int flushedBytes;

   public ByteOutputBuffer() {
      this.initialCapacity = 128;
      this.chunks = new ArrayList();
      this.buffer = new byte[128];
   }

   /**
    * Each new buffer is at least minSize, at least half of all flushed bytes, and never below 128.
    * Example: after the first full 128-byte buffer, flushedBytes is 128 and half is 64, so the new
    * buffer is 128; once 512 bytes are flushed, the next buffer is 256.
    */
   public final void growBuffer(int minSize) {
      this.chunks.add(new ByteChunk(this.buffer));
      this.flushedBytes += this.buffer.length;
      int newSize = Math.max(minSize, this.flushedBytes >>> 1);
      this.buffer = new byte[Math.max(this.initialCapacity, newSize)];
      this.count = 0;
   }

   /**
    * A partly filled buffer is copied into an exact-length chunk and kept for reuse. A full buffer
    * is handed over whole and replaced by the empty array, so the next write grows it first.
    */
   public final void flushBuffer() {
      int count = this.count;
      byte[] buffer = this.buffer;
      int capacity = buffer.length;
      ArrayList chunks = this.chunks;
      if (count < capacity) {
         if (count > 0) {
            byte[] copy = new byte[count];
            System.arraycopy(buffer, 0, copy, 0, Math.min(buffer.length, count));
            chunks.add(new ByteChunk(copy));
         }
      } else {
         chunks.add(new ByteChunk(this.buffer));
         this.buffer = EMPTY_BYTES;
      }

      this.flushedBytes += this.count;
      this.count = 0;
   }

   public final synchronized ByteString toByteString() {
      this.flushBuffer();
      ArrayList chunks = this.chunks;
      if (chunks == null) {
         ArrayList copy = new ArrayList();
         for (ByteString chunk : (ArrayList<ByteString>)chunks) {
            copy.add(chunk);
         }

         chunks = copy;
      }

      return chunks.isEmpty() ? ByteString.EMPTY : ByteString.fromChunks(chunks.iterator(), chunks.size());
   }

   @Override
   public final String toString() {
      String hash = Integer.toHexString(System.identityHashCode(this));
      int size;
      synchronized (this) {
         size = this.flushedBytes + this.count;
      }

      return String.format("<ByteString.Output@%s size=%d>", hash, size);
   }

   @Override
   public final synchronized void write(int value) {
      if (this.count == this.buffer.length) {
         this.growBuffer(1);
      }

      this.buffer[this.count++] = (byte)value;
   }

   @Override
   public final synchronized void write(byte[] source, int offset, int length) {
      byte[] buffer = this.buffer;
      int capacity = buffer.length;
      int count = this.count;
      if (length <= capacity - count) {
         System.arraycopy(source, offset, buffer, count, length);
         this.count += length;
      } else {
         // For a split write, the tail of the current buffer is filled first, then
         // growBuffer(remaining) makes room for the rest in one copy. Example: 200 bytes into an
         // empty 128-byte buffer copies 128 bytes, then 72.
         int copied = buffer.length - count;
         System.arraycopy(source, offset, buffer, count, copied);
         int remaining = length - copied;
         this.growBuffer(remaining);
         System.arraycopy(source, offset + copied, this.buffer, 0, remaining);
         this.count = remaining;
      }
   }
}
