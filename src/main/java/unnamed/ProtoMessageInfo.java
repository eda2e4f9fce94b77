/*
 * Keeps raw message info together with its encoded info string and object table, and decodes a
 * flags value from the start of that string at construction. getSyntax then derives the proto
 * syntax from those flags alone.
 */
package unnamed;

public final class ProtoMessageInfo {
   public final RawMessageInfo2 info;
   public final String encodedInfo;
   public final Object[] objects;
   public final int flags;

   public ProtoMessageInfo(RawMessageInfo2 info, String encodedInfo, Object[] objects) {
      this.info = info;
      this.encodedInfo = encodedInfo;
      this.objects = objects;
      char first = encodedInfo.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Values of 0xD800 and above carry 13 bits each and continue in the next char.
         int value = first & 8191;
         int shift = 13;
         int index = 1;

         int next;
         while((next = encodedInfo.charAt(index++)) >= '\ud800') {
            value |= (next & 8191) << shift;
            shift += 13;
         }

         // The final char is below 0xD800 and supplies the top bits. For example, chars 0xD801
         // then 0x0002 give 1 | 2 << 13 = 16385.
         this.flags = value | next << shift;
      }
   }

   public final ProtoSyntax getSyntax() {
      int flags = this.flags;
      // Bit 1 means PROTO2 and wins over bit 4, bit 4 alone means EDITIONS, and neither means
      // PROTO3. For example, flags 5 gives PROTO2, 4 gives EDITIONS and 0 gives PROTO3.
      if ((flags & 1) != 0) {
         return ProtoSyntax.PROTO2;
      } else {
         return (flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
      }
   }
}
