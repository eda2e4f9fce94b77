/*
 * ByteArrayOutputStream whose getBuffer returns the internal array without copying; only the first
 * size() bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
   public final byte[] getBuffer() {
      byte[] buffer = this.buf;
      Intrinsics.checkNotNullExpressionValue(buffer, "buf");
      return buffer;
   }

   public ExposedByteArrayStream(int size) {
      super(size);
   }
}
