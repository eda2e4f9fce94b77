/*
 * Random-access storage over a FileChannel. Reads and writes move the channel to an absolute
 * offset, then transfer through a ByteBuffer that wraps a slice of the caller's array. Every
 * overriding method is synchronized, because positioning and transfer are separate steps on the
 * shared channel and must not interleave across threads. Exceptions from the channel, checked ones
 * included, are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelStorage extends IS0 {
   public final FileChannel channel;

   public FileChannelStorage(boolean readOnly, FileChannel channel) {
      super(readOnly);
      this.channel = channel;
   }

   @Override
   public final synchronized void a() {
      try {
         this.channel.close();
      } catch (Throwable thrown) {
         // sneakyThrow itself throws; the outer throw only satisfies the compiler's flow checks.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final synchronized void b() {
      try {
         // force(true) flushes file metadata as well as content.
         this.channel.force(true);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final synchronized int e(long index, byte[] bytes, int bias, int byteCount) {
      try {
         int total = 0;
         Intrinsics.checkNotNullParameter(bytes, "array");
         this.channel.position(index);
         ByteBuffer buffer = ByteBuffer.wrap(bytes, bias, byteCount);

         while (total < byteCount) {
            int avail = this.channel.read(buffer);
            if (avail == -1) {
               if (total == 0) {
                  return -1;
               }
               break;
            }

            total += avail;
         }

         return total;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final synchronized long f() throws IOException {
      return this.channel.size();
   }

   @Override
   public final synchronized void l(long index, byte[] bytes, int bias, int byteCount) {
      try {
         Intrinsics.checkNotNullParameter(bytes, "array");
         this.channel.position(index);
         ByteBuffer buffer = ByteBuffer.wrap(bytes, bias, byteCount);
         this.channel.write(buffer);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
