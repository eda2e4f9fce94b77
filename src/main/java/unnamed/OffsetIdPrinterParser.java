/*
 * Prints and parses a UTC offset, held as ChronoField.OFFSET_SECONDS, in one of the layouts listed
 * in PATTERNS. The constructor turns the pattern into patternIndex, which decides how many
 * two-digit fields are read or written and, by its parity, whether colons separate them. parse
 * keeps its cursor in slot 0 of an int array that parseTwoDigits advances one field at a time.
 * print writes a sign and digits, or writes noOffsetText when the offset is zero or every printed
 * field is zero.
 */
package unnamed;

import java.time.temporal.ChronoField;

public final class OffsetIdPrinterParser implements DateTimePrinterParser {
    /**
     * Colon forms sit at even indices; in print, a lowercase field appears only when it is
     * nonzero.
     */
    public static final String[] PATTERNS = {"+HH", "+HHmm", "+HH:mm", "+HHMM", "+HH:MM", "+HHMMss", "+HH:MM:ss", "+HHMMSS", "+HH:MM:SS"};
    public static final OffsetIdPrinterParser ZULU = new OffsetIdPrinterParser("Z", "+HH:MM:ss");
    public static final OffsetIdPrinterParser ZERO = new OffsetIdPrinterParser("0", "+HH:MM:ss");
    public final String noOffsetText;
    public final int patternIndex;

    public OffsetIdPrinterParser(String noOffsetText, String pattern) {
        // Only an exact, case-sensitive match against PATTERNS is accepted; anything else, such as
        // "+hh", throws IllegalArgumentException.
        FuncItemLinearSearchHolder.requireNonNull(pattern, "pattern");
        this.noOffsetText = noOffsetText;
        int i0 = 0;
        while (true) {
            String[] strArr = PATTERNS;
            if (i0 >= strArr.length) {
                throw new IllegalArgumentException("Invalid zone offset pattern: " + pattern);
            }
            if (strArr[i0].equals(pattern)) {
                this.patternIndex = i0;
                return;
            }
            i0 += 1;
        }
    }

    // Reads two digits into array[i]; returns flag when they are missing or invalid, false otherwise.
    public final boolean parseTwoDigits(int[] array, int i, CharSequence text, boolean flag) {
        int i1;
        // (patternIndex + 3) / 2 is how many fields the pattern allows: 1 for +HH, 2 for the +HHmm
        // forms, 3 for +HHMM and +HH:MM, and 4 or 5 for the seconds forms. Asking for a later
        // field reports success without reading anything.
        if ((this.patternIndex + 3) / 2 < i) {
            return false;
        }
        int i2 = array[0];
        // Colon patterns have even indices; a colon is required before minutes and seconds but
        // never before hours.
        if (this.patternIndex % 2 == 0 && i > 1) {
            if (i2 + 1 > text.length() || text.charAt(i2) != ':') {
                return flag;
            }
            i2 += 1;
        }
        if (i2 + 2 > text.length()) {
            return flag;
        }
        char c = text.charAt(i2);
        char c1 = text.charAt(i2 + 1);
        // Every field, hours included, must be 00 to 59, so "+60" is rejected.
        if (c >= '0' && c <= '9' && c1 >= '0' && c1 <= '9' && (i1 = (((c - '0') * 10) + (c1 - '0'))) >= 0 && i1 <= 59) {
            array[i] = i1;
            array[0] = i2 + 2;
            return false;
        }
        return flag;
    }

    @Override
    public final int parse(DateTimeParseContext context, CharSequence text, int position) {
        int i2 = 1;
        int length = text.length();
        int length1 = this.noOffsetText.length();
        // With an empty noOffsetText, text that ends here parses as offset zero and consumes
        // nothing; a failure anywhere else returns -position - 1.
        if (length1 == 0) {
            if (position == length) {
                return context.setParsedField(ChronoField.OFFSET_SECONDS, 0L, position, position);
            }
        } else if (position == length) {
            return -position - 1;
        } else {
            if (context.regionMatches(text, position, this.noOffsetText, 0, length1)) {
                return context.setParsedField(ChronoField.OFFSET_SECONDS, 0L, position, position + length1);
            }
        }

        char charAt = text.charAt(position);
        if (charAt == '+' || charAt == '-') {
            if (charAt == '-') {
                i2 = -1;
            }

            int[] array = new int[4];
            array[0] = position + 1;
            // Hours are always required, minutes only when patternIndex >= 3, and seconds never;
            // for example, "+05" under +HH:MM fails at the minutes field.
            if (parseTwoDigits(array, 1, text, true) || parseTwoDigits(array, 2, text, this.patternIndex >= 3) || parseTwoDigits(array, 3, text, false)) {
                // An empty noOffsetText turns a malformed offset into a zero offset of zero width
                // instead of an error.
                return length1 == 0 ? context.setParsedField(ChronoField.OFFSET_SECONDS, 0L, position, position + length1) : -position - 1;
            }
            long j1 = array[1] * 3600L;
            // For example, "-05:30" under +HH:MM leaves array = {position+6, 5, 30, 0}, which
            // gives (30*60 + 5*3600 + 0) * -1 = -19800 seconds.
            return context.setParsedField(ChronoField.OFFSET_SECONDS, ((((array[2] * 60L) + j1) + array[3]) * i2), position, array[0]);
        } else {
            return length1 == 0 ? context.setParsedField(ChronoField.OFFSET_SECONDS, 0L, position, position + length1) : -position - 1;
        }
    }

    @Override
    public final boolean print(DateTimePrintContext context, StringBuilder builder) {
        Long offset = context.getValue(ChronoField.OFFSET_SECONDS);
        if (offset == null) {
            return false;
        }
        int long1 = FuncItemLinearSearchHolder.toInt(offset);
        String noOffsetText = this.noOffsetText;
        if (long1 != 0) {
            // For example, -19800 gives hours 5, minutes abs(-330 % 60) = 30 and seconds 0; the
            // sign comes from the total, not from the parts.
            int abs = Math.abs((long1 / 3600) % 100);
            int abs2 = Math.abs((long1 / 60) % 60);
            int abs3 = Math.abs(long1 % 60);
            int length = builder.length();
            builder.append(long1 < 0 ? "-" : "+");
            builder.append((char) ((abs / 10) + 48));
            builder.append((char) ((abs % 10) + 48));
            int i2 = this.patternIndex;
            // Minutes are written for the MM patterns (index >= 3), and for the mm patterns only
            // when nonzero. After that, abs holds the sum of the fields actually written.
            if (i2 >= 3 || (i2 >= 1 && abs2 > 0)) {
                builder.append(i2 % 2 == 0 ? ":" : "");
                builder.append((char) ((abs2 / 10) + 48));
                builder.append((char) ((abs2 % 10) + 48));
                abs += abs2;
                int i4 = this.patternIndex;
                if (i4 >= 7 || (i4 >= 5 && abs3 > 0)) {
                    builder.append(this.patternIndex % 2 == 0 ? ":" : "");
                    builder.append((char) ((abs3 / 10) + 48));
                    builder.append((char) ((abs3 % 10) + 48));
                    abs += abs3;
                }
            }
            // If every written field is zero, the output is cut back to its saved length and
            // noOffsetText is written instead. For example, 30 seconds under +HH:MM would
            // otherwise print "+00:00".
            if (abs == 0) {
                builder.setLength(length);
                builder.append(noOffsetText);
            }
            return true;
        }
        builder.append(noOffsetText);
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Offset(");
        builder.append(PATTERNS[this.patternIndex]);
        builder.append(",'");
        builder.append(this.noOffsetText.replace("'", "''"));
        builder.append("')");
        return builder.toString();
    }
}
