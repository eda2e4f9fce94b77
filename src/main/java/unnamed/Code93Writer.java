/*
 * Encodes a string as a Code 93 bar pattern of booleans, one boolean per module. encode accepts
 * only CODE_93 and hands off to the superclass. encodeContent lays out a start pattern, one
 * 9-module pattern per character, two check characters, a stop pattern and a final bar. Each
 * pattern is an int from CHARACTER_PATTERNS; toBits expands its low 9 bits into widths, and
 * appendPattern copies widths into the result.
 */
package unnamed;

import java.util.EnumMap;

public class Code93Writer extends LinearCodeWriter {

    /**
     * Writes true for each non-zero entry of pattern, starting at pos; the caller advances its own
     * position by the pattern length.
     */
    public static void appendPattern(boolean[] target, int pos, int[] pattern) {
        for (int bit : pattern) {
            target[pos++] = bit != 0;
        }
    }

    /**
     * Weights run 1, 2 and up to weight, starting from the rightmost character, then wrap back to
     * 1. Example for "AB" with weight 20: B (index 11) times 1 plus A (index 10) times 2 gives 31,
     * and 31 % 47 is 31.
     */
    public static int computeCheckSum(int weight, String contents) {
        int sum = 0;
        int multiplier = 1;
        for (int i = contents.length() - 1; i >= 0; i--) {
            int pos = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            sum += pos * multiplier;
            if (++multiplier > weight) {
                multiplier = 1;
            }
        }
        return sum % 47;
    }

    @Override
    public final BitGrid encode(String contents, CodeFormat format, EnumMap hints) {
        if (format == CodeFormat.CODE_93) {
            return super.encode(contents, format, hints);
        }
        throw new IllegalArgumentException("Can only encode CODE_93, but got ".concat(String.valueOf(format)));
    }

    @Override
    public final boolean[] encodeContent(String contents) {
        int length = contents.length();
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length)));
        }
        int[] widths = new int[9];
        // Start, stop, both check characters and each data character take 9 modules each, plus 1
        // for the closing bar; "AB" gives (2+4)*9+1 = 55.
        int codeWidth = (contents.length() + 4) * 9 + 1;
        // Pattern 47 serves as both the start and the stop pattern.
        toBits(Code93Patterns.CHARACTER_PATTERNS[47], widths);
        boolean[] result = new boolean[codeWidth];
        appendPattern(result, 0, widths);
        int pos = 9;
        for (int i = 0; i < length; i++) {
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            toBits(Code93Patterns.CHARACTER_PATTERNS[indexInString], widths);
            appendPattern(result, pos, widths);
            pos += 9;
        }
        int check1 = computeCheckSum(20, contents);
        toBits(Code93Patterns.CHARACTER_PATTERNS[check1], widths);
        appendPattern(result, pos, widths);
        pos += 9;
        // The second check covers the contents plus the first check character, with the weight
        // limit lowered to 15.
        String extended = contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1);
        int check2 = computeCheckSum(15, extended);
        toBits(Code93Patterns.CHARACTER_PATTERNS[check2], widths);
        appendPattern(result, pos, widths);
        pos += 9;
        toBits(Code93Patterns.CHARACTER_PATTERNS[47], widths);
        appendPattern(result, pos, widths);
        // pos now points at the stop pattern, so pos + 9 is the last slot, which holds the closing
        // bar.
        result[pos + 9] = true;
        return result;
    }

    /**
     * Writes bit 8 of a into toReturn[0] and so on down to bit 0 into toReturn[8]; any higher bits
     * are ignored.
     */
    public static void toBits(int a, int[] toReturn) {
        for (int i = 0; i < 9; i++) {
            int temp = 1 << 8 - i;
            toReturn[i] = (a & temp) == 0 ? 0 : 1;
        }
    }
}
