/*
 * Wraps an upstream sample stream and limits what it reports to the start and end held in bounds.
 * Reads pass through unchanged, with two exceptions. A format read has its delay or padding set to
 * zero when that side is clipped. A sample at or past the end position becomes a single
 * end-of-stream report that then holds for every later read.
 */
package unnamed;

public final class ClippingSampleStream implements kd3 {
   public final kd3 upstream;
   public final v20 bounds;
   /**
    * Set once the end has been reported and never cleared here. Every later read returns -4 with
    * flag 4 without reading upstream.
    */
   public boolean sentEndOfStream;

   public ClippingSampleStream(v20 bounds, kd3 upstream) {
      this.bounds = bounds;
      this.upstream = upstream;
   }

   @Override
   public final void b() {
      this.upstream.b();
   }

   @Override
   public final int i(XZ0 formatHolder, Jo0 buffer, int readFlags) {
      v20 bounds = this.bounds;
      // While bounds.b() is true, reads, skips and isReady all bypass upstream.
      if (bounds.b()) {
         return -3;
      } else if (this.sentEndOfStream) {
         buffer.a = 4;
         return -4;
      } else {
         long position = bounds.t();
         int result = this.upstream.i(formatHolder, buffer, readFlags);
         if (result == -5) {
            androidx.media3.common.b format = formatHolder.b;
            format.getClass();
            int padding = format.H;
            int delay = format.G;
            if (delay == 0 && padding == 0) {
               return -5;
            } else {
               // a clipped start or end drops the matching delay or padding
               int clippedDelay = bounds.e != 0L ? 0 : delay;
               int clippedPadding = bounds.f != Long.MIN_VALUE ? 0 : padding;
               tZ0 builder = format.a();
               builder.F = clippedDelay;
               builder.G = clippedPadding;
               formatHolder.b = new androidx.media3.common.b(builder);
               return -5;
            }
         } else {
            long endPosition = bounds.f;
            if (endPosition != Long.MIN_VALUE) {
               // past the clipping end: report the end of the stream once and keep reporting it
               if ((result == -4 && buffer.f >= endPosition)
                  || (result == -3 && position == Long.MIN_VALUE && !buffer.e)) {
                  buffer.c();
                  buffer.a = 4;
                  this.sentEndOfStream = true;
                  return -4;
               }
            }

            return result;
         }
      }
   }

   @Override
   public final boolean isReady() {
      v20 bounds = this.bounds;
      if (!bounds.b() && this.upstream.isReady()) {
         return true;
      }
      return false;
   }

   @Override
   public final int m(long position) {
      return this.bounds.b() ? -3 : this.upstream.m(position);
   }
}
