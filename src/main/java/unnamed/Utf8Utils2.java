/*
 * Computes how many bytes a String takes in UTF-8. It also holds a shared encoder that uses
 * variant 1 when both UnsafeSupport checks pass and the platform is not Android, and variant 0
 * otherwise.
 */
package unnamed;

public abstract class Utf8Utils2 {
   public static final DownloadMapper encoder = UnsafeSupport.arrayAccessAvailable && UnsafeSupport.memoryAccessAvailable && !Platform.isAndroid() ? new Utf8Encoder(1) : new Utf8Encoder(0);

   public static int encodedLength(String sequence) {
      int utf16Length = sequence.length();
      int utf8Length = utf16Length;
      int i = 0;

      // A leading ASCII run costs one byte per char, which is already counted because utf8Length
      // starts at the char count.
      while (i < utf16Length && sequence.charAt(i) < 128) {
         i++;
      }

      while (true) {
         while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < 2048) {
               // 127 - c >>> 31 is 1 when c is above 127 and 0 otherwise. For c = 200, the
               // difference is -73, and its sign bit shifted down gives 1, the second byte of a
               // two-byte form.
               utf8Length += 127 - c >>> 31;
               i++;
            } else {
               int utf16LengthPlusOne = sequence.length();

               while (i < utf16LengthPlusOne) {
                  c = sequence.charAt(i);
                  if (c < 2048) {
                     utf8Length += 127 - c >>> 31;
                  } else {
                     // Chars from 2048 upward take three bytes, so two are added here. For a
                     // surrogate pair, the two chars are counted in the base and two more are
                     // added here, giving four bytes, and the low surrogate is skipped.
                     utf8Length += 2;
                     if (55296 <= c && c <= 57343) {
                        int cp = Character.codePointAt(sequence, i);
                        // codePointAt returns the lone char when no valid pair starts at i, so a
                        // result below 65536 means an unpaired surrogate.
                        if (cp < 65536) {
                           throw new InvalidSurrogateException(i, utf16LengthPlusOne);
                        }

                        i++;
                     }
                  }

                  i++;
               }

               // The sum can wrap past Integer.MAX_VALUE. A total smaller than the char count
               // shows that it wrapped, and adding 2^32 prints the true length.
               if (utf8Length < utf16Length) {
                  throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
               }

               return utf8Length;
            }
         }

         if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
         }

         return utf8Length;
      }
   }
}
