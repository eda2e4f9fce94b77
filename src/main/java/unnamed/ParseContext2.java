/*
 * Holds the settings and results of one parse: locale, number symbols, calendar system, case and
 * strictness flags, and a list of ParsedFields. Field reads and writes go through currentParsed,
 * which picks one entry of that list. Each constructor starts the list with one new ParsedFields,
 * so a copy shares the settings but none of the parsed values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class ParseContext2 {
    public final Locale locale;
    public final NumberSymbols symbols;
    public final CalendarSystem calendarSystem;
    public boolean caseSensitive;
    public boolean strict;
    public final ArrayList parsed;

    public ParseContext2(DateFormatter formatter) {
        this.caseSensitive = true;
        this.strict = true;
        this.parsed = new ArrayList();
        this.locale = formatter.locale;
        this.symbols = formatter.symbols;
        this.calendarSystem = formatter.calendarSystem;
        this.parsed.add(new ParsedFields(this));
    }

    /**
     * Copies locale, symbols, calendar system and both flags from other; the defaults set just
     * before are overwritten.
     */
    public ParseContext2(ParseContext2 other) {
        this.caseSensitive = true;
        this.strict = true;
        this.parsed = new ArrayList();
        this.locale = other.locale;
        this.symbols = other.symbols;
        this.calendarSystem = other.calendarSystem;
        this.caseSensitive = other.caseSensitive;
        this.strict = other.strict;
        this.parsed.add(new ParsedFields(this));
    }

    /**
     * Case-insensitive matching accepts a pair that is equal after upper-casing or after
     * lower-casing, so 'a' and 'A' match.
     */
    public final boolean charEquals(char c, char c2) {
        if (this.caseSensitive) {
            return c == c2;
        }
        if (c != c2 && Character.toUpperCase(c) != Character.toUpperCase(c2)) {
            return Character.toLowerCase(c) == Character.toLowerCase(c2);
        }
        return true;
    }

    public final void setParsedZone(TimeZoneId zone) {
        CategoryMapper.checkNotNull(zone, "zone");
        currentParsed().zone = zone;
    }

    public final ParsedFields currentParsed() {
        return (ParsedFields) CommonUtils2.getFromEnd(this.parsed, 1);
    }

    public final Long getParsed(DateField field) {
        return (Long) currentParsed().fieldValues.get(field);
    }

    // Returns the complement of errorPos when the field already holds a different value.
    public final int setParsedField(FieldSpec field, long value, int errorPos, int successPos) {
        CategoryMapper.checkNotNull(field, "field");
        // The new value is stored before the check, so on a conflict it still replaces the old
        // one; with 5 stored, setting 7 with errorPos 3 returns -4. Storing the same value returns
        // successPos.
        Long old = (Long) currentParsed().fieldValues.put(field, value);
        if (old != null && old.longValue() != value) {
            return ~errorPos;
        }
        return successPos;
    }

    public final boolean subSequenceEquals(CharSequence charSequence, int i, CharSequence charSequence2, int i2, int i3) {
        // Ranges past either end give false instead of throwing, and a length of zero within
        // bounds gives true.
        if (i + i3 > charSequence.length() || i2 + i3 > charSequence2.length()) {
            return false;
        }
        if (this.caseSensitive) {
            for (int offset = 0; offset < i3; offset++) {
                if (charSequence.charAt(i + offset) != charSequence2.charAt(i2 + offset)) {
                    return false;
                }
            }
            return true;
        }
        // With case sensitivity off, "abc" from offset 1 matches "BC" from offset 0 over a length
        // of 2.
        for (int offset = 0; offset < i3; offset++) {
            char first = charSequence.charAt(i + offset);
            char second = charSequence2.charAt(i2 + offset);
            if (first != second && Character.toUpperCase(first) != Character.toUpperCase(second) && Character.toLowerCase(first) != Character.toLowerCase(second)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return currentParsed().toString();
    }
}
