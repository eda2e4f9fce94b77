/*
 * Checks a floating-point literal in a single left-to-right scan over the inclusive bounds
 * pos..end, without building a number. It first trims whitespace and strips one sign. It then
 * reads a hex or decimal mantissa, and finally accepts an optional exponent and an f/d suffix.
 */
package unnamed;

public class FloatLiterals extends ParserBase {
   // Checks whether the string, ignoring surrounding whitespace, is a signed decimal or
   // hexadecimal floating-point literal with optional exponent and f/d suffix, or NaN/Infinity.
   public static final boolean isFloatLiteral(String value) {
      int end = value.length() - 1;
      int pos;
      // Characters at or below ' ' count as whitespace. An empty or all-blank string fails here.
      for (pos = 0; pos <= end && value.charAt(pos) <= ' '; pos++) {}
      if (pos > end) {
         return false;
      }
      for (; end > pos && value.charAt(end) <= ' '; end--) {}
      // Only one sign is allowed, and a lone "+" fails at the next check.
      if (value.charAt(pos) == '+' || value.charAt(pos) == '-') {
         pos++;
      }
      if (pos > end) {
         return false;
      }
      int hex;
      if (value.charAt(pos) == '0') {
         int next = pos + 1;
         // A bare zero such as "-0" is accepted at once.
         if (next > end) {
            return true;
         }
         // OR-ing with 0x20 folds case, so "0x" and "0X" both start the hex branch.
         if ((value.charAt(next) | 0x20) == 120) {
            pos += 2;
            int digitEnd;
            for (digitEnd = pos; digitEnd <= end; digitEnd++) {
               char ch = value.charAt(digitEnd);
               // The masked subtractions are unsigned range tests for '0'..'9' and
               // 'a'..'f'/'A'..'F'. The loop stops at the first character that is not a hex digit.
               if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                  break;
               }
            }
            int hasIntegerDigits = pos != digitEnd ? 1 : 0;
            if (digitEnd <= end) {
               int hasFractionDigits;
               if (value.charAt(digitEnd) == '.') {
                  digitEnd++;
                  int fractionEnd;
                  for (fractionEnd = digitEnd; fractionEnd <= end; fractionEnd++) {
                     char ch = value.charAt(fractionEnd);
                     if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                     }
                  }
                  hasFractionDigits = digitEnd != fractionEnd ? 1 : 0;
                  digitEnd = fractionEnd;
               } else {
                  hasFractionDigits = 0;
               }
               if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
                  pos = digitEnd;
               } else {
                  pos = -1;
               }
            } else {
               // If hex digits run to the end there is no binary exponent, so "0x1A" fails.
               // "0x1.8p1" stops at 'p' and goes on.
               pos = -1;
            }
            if (pos == -1 || pos > end) {
               return false;
            }
            hex = 1;
         } else {
            hex = 0;
         }
      } else {
         hex = 0;
      }
      if (hex == 0) {
         int digitEnd;
         for (digitEnd = pos; digitEnd <= end && (value.charAt(digitEnd) - 48 & 0xffff) < 10; digitEnd++) {}
         int hasIntegerDigits = pos != digitEnd ? 1 : 0;
         if (digitEnd > end) {
            pos = digitEnd;
         } else {
            int hasFractionDigits;
            if (value.charAt(digitEnd) == '.') {
               digitEnd++;
               for (pos = digitEnd; pos <= end && (value.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
               if (digitEnd != pos) {
                  hasFractionDigits = 1;
               } else {
                  hasFractionDigits = 0;
               }
            } else {
               pos = digitEnd;
               hasFractionDigits = 0;
            }
            // Without digits only "NaN" or "Infinity" is accepted, and only at exactly that length
            // after the sign. So "-Infinity" passes and "NaNf" fails.
            if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
               String special;
               if (end == pos + 2) {
                  special = "NaN";
               } else if (end == pos + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }
               if (special == null || StringUtils.matchesAt(value, special, pos, false) != pos) {
                  pos = -1;
               } else {
                  pos = end + 1;
               }
            }
         }
         if (pos == -1) {
            return false;
         }
         // "123" and "1." reach this point with pos past end and are accepted.
         if (pos > end) {
            return true;
         }
      }
      int exponentPos = pos + 1;
      int marker = value.charAt(pos) | 0x20;
      // Decimal needs 'e' and hex needs 'p'. Otherwise only a decimal may end with a single f/d,
      // so "1.5f" passes and "1.5fx" fails.
      if (marker != (hex != 0 ? 112 : 101)) {
         return hex == 0 && (marker == 102 || marker == 100) && exponentPos > end;
      }
      if (exponentPos > end) {
         return false;
      }
      if (value.charAt(exponentPos) == '+' || value.charAt(exponentPos) == '-') {
         exponentPos = pos + 2;
         if (exponentPos > end) {
            return false;
         }
      }
      for (; exponentPos <= end && (value.charAt(exponentPos) - 48 & 0xffff) < 10; exponentPos++) {}
      if (exponentPos > end) {
         return true;
      }
      // At most one character may follow the exponent digits: f or d, directly after a digit. So
      // "1e5f" passes while "1ef" and "1e+f" fail.
      if (exponentPos == end && (value.charAt(exponentPos - 1) - 48 & 0xffff) < 10) {
         int suffix = value.charAt(exponentPos) | 0x20;
         return suffix == 102 || suffix == 100;
      }
      return false;
   }
}
