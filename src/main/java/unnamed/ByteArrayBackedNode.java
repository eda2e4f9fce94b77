/*
 * Wraps a byte array as a ByteArrayMessage and overrides getBytes to return bytes produced by
 * ByteStrings.decode.
 */
package unnamed;

public final class ByteArrayBackedNode extends ByteArrayMessage {
   /**
    * Selects the branch in getBytes: 0 has its own case and every other value takes the default.
    */
   public final int kind;

   public ByteArrayBackedNode(byte[] bytes, int kind) {
      super(bytes);
      this.kind = kind;
   }

   @Override
   public final byte[] getBytes() {
      switch(this.kind) {
         case 0:
            return ByteStrings.decode("");
         default:
            return ByteStrings.decode("");
      }
   }
}
