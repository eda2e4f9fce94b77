/*
 * Parses and prints time-zone text for a date-time formatter. parse tries, in order, a signed
 * offset, a UT, UTC or GMT prefix with an optional offset, and then the longest registered region
 * id found through a prefix tree built lazily and kept in a static cache; a lone 'Z' falls back to
 * UTC. On success it stores the zone in the parse context and returns the position after the
 * match, on failure the bitwise complement of the start position. print writes the id of the zone
 * queried through field.
 */
package unnamed;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class ZoneTextParser implements PrinterParser {
    // Prefix tree of all known zone ids, keyed by the number of ids it was built from
    public static volatile AbstractMap.SimpleImmutableEntry zoneIndexCache;
    public final Resolver field;
    public final String pattern;

    public ZoneTextParser(Resolver resolver, String pattern) {
        this.field = resolver;
        this.pattern = pattern;
    }

    /**
     * Returns a zone only when the id is in the set; case-sensitive mode looks it up directly,
     * while case-insensitive mode scans and adopts the set's spelling, so "europe/paris" resolves
     * as "Europe/Paris" when that is registered. A null id gives null.
     */
    public static TimeZoneId lookupZoneId(Set set, String zoneId, boolean caseSensitive) {
        boolean found = false;
        if (zoneId != null) {
            if (caseSensitive) {
                found = false;
                if (set.contains(zoneId)) {
                    found = true;
                }
            } else {
                Iterator it = set.iterator();
                while (true) {
                    found = false;
                    if (!it.hasNext()) {
                        break;
                    }
                    String candidate = (String) it.next();
                    if (candidate.equalsIgnoreCase(zoneId)) {
                        found = true;
                        zoneId = candidate;
                        break;
                    }
                }
            }
        } else {
            zoneId = null;
        }
        return found ? TimeZoneId.of(zoneId) : null;
    }

    /**
     * The text from start to end is the prefix, upper-cased to name the zone. A 'Z' right after it
     * gives the plain prefix at UTC and returns end, leaving the 'Z' unread. Otherwise an offset
     * is parsed into a copy of the context so a failed attempt leaves the caller's context
     * untouched; failure also yields UTC at end, while success combines prefix and offset, say
     * 7200 seconds, and returns where the offset ended.
     */
    public static int parseUtcOrGmtOffset(ParseContext2 context, CharSequence text, int start, int end) {
        String upperCase = text.subSequence(start, end).toString().toUpperCase();
        ParseContext2 offsetContext = new ParseContext2(context);
        if (end < text.length() && context.charsEqual(text.charAt(end), 'Z')) {
            context.setZone(TimeZoneId.ofOffset(upperCase, UtcOffset.UTC));
            return end;
        }
        int parse = OffsetIdParser.ZULU.parse(offsetContext, text, end);
        if (parse < 0) {
            context.setZone(TimeZoneId.ofOffset(upperCase, UtcOffset.UTC));
            return end;
        }
        context.setZone(TimeZoneId.ofOffset(upperCase, UtcOffset.ofTotalSeconds((int) offsetContext.getFieldValue(TimeField.OFFSET_SECONDS).longValue())));
        return parse;
    }

    @Override
    public final int parse(ParseContext2 context, CharSequence text, int position) {
        int length = text.length();
        // A position past the end is a caller error, while a position at the end is an ordinary
        // failure: at 5 in a 5-character text it returns ~5, which is -6.
        if (position > length) {
            throw new IndexOutOfBoundsException();
        }
        if (position == length) {
            return ~position;
        }
        char charAt = text.charAt(position);
        if (charAt != '+' && charAt != '-') {
            int twoAhead = position + 2;
            if (length >= twoAhead) {
                char charAt2 = text.charAt(position + 1);
                // U then T selects the UT prefix, widened to UTC when a C follows; whatever comes
                // next is read as an optional offset.
                if (context.charsEqual(charAt, 'U') && context.charsEqual(charAt2, 'T')) {
                    int threeAhead = position + 3;
                    if (length >= threeAhead && context.charsEqual(text.charAt(twoAhead), 'C')) {
                        return parseUtcOrGmtOffset(context, text, position, threeAhead);
                    }
                    return parseUtcOrGmtOffset(context, text, position, twoAhead);
                }
                // A G counts only with M and T after it; otherwise the text falls through to the
                // region id lookup.
                if (context.charsEqual(charAt, 'G')) {
                    int threeAhead = position + 3;
                    if (length >= threeAhead && context.charsEqual(charAt2, 'M') && context.charsEqual(text.charAt(twoAhead), 'T')) {
                        return parseUtcOrGmtOffset(context, text, position, threeAhead);
                    }
                }
            }
            // Snapshot of the registered ids, used both to build the tree and to confirm the final
            // match.
            Set zoneIds = Collections.unmodifiableSet(ZoneRegistry.zones.keySet());
            int size = zoneIds.size();
            AbstractMap.SimpleImmutableEntry cached = zoneIndexCache;
            // The volatile cache is read without locking and read again under the lock before
            // rebuilding; it is keyed on the id count alone, so it is rebuilt only when that count
            // changes.
            if (cached == null || ((Integer) cached.getKey()).intValue() != size) {
                synchronized (this) {
                    cached = zoneIndexCache;
                    if (cached == null || ((Integer) cached.getKey()).intValue() != size) {
                        ArrayList sorted = new ArrayList(zoneIds);
                        // After sorting with TextComparators.BY_LENGTH, the first id's length sets
                        // the root's length, which needs at least one registered id.
                        Collections.sort(sorted, TextComparators.BY_LENGTH);
                        PrefixTree tree = new PrefixTree(((String) sorted.get(0)).length());
                        for (Object id : sorted) {
                            tree.add((String) id);
                        }
                        cached = new AbstractMap.SimpleImmutableEntry(Integer.valueOf(size), tree);
                        zoneIndexCache = cached;
                    }
                }
            }
            PrefixTree node = (PrefixTree) cached.getValue();
            String matched = null;
            String previous = null;
            // Each node gives the length of the next candidate, and the substring of that length
            // at position is looked up among its children. The walk stops when no child matches or
            // the text is too short, leaving matched as the last candidate tried and previous as
            // the one before it.
            while (node != null) {
                int end = node.length + position;
                if (end > length) {
                    break;
                }
                String candidate = text.subSequence(position, end).toString();
                if (context.caseSensitive) {
                    node = (PrefixTree) node.caseSensitiveChildren.get(candidate);
                } else {
                    // Case-insensitive keys are lower-cased with the English locale so the lookup
                    // does not vary with the device locale.
                    node = (PrefixTree) node.caseInsensitiveChildren.get(candidate.toString().toLowerCase(Locale.ENGLISH));
                }
                previous = matched;
                matched = candidate;
            }
            // The last candidate may not be a full id, so the shorter previous candidate is tried
            // before giving up.
            TimeZoneId zone = lookupZoneId(zoneIds, matched, context.caseSensitive);
            if (zone == null) {
                zone = lookupZoneId(zoneIds, previous, context.caseSensitive);
                if (zone == null) {
                    // With no region match, a leading 'Z' is read as UTC and consumes one
                    // character.
                    if (context.charsEqual(charAt, 'Z')) {
                        context.setZone(UtcOffset.UTC);
                        return position + 1;
                    }
                    return ~position;
                }
                matched = previous;
            }
            context.setZone(zone);
            return matched.length() + position;
        }
        // A leading sign means a plain offset; it is parsed into a copy of the context and a
        // negative result is passed back unchanged.
        ParseContext2 offsetContext = new ParseContext2(context);
        int parse = OffsetIdParser.ZULU.parse(offsetContext, text, position);
        if (parse < 0) {
            return parse;
        }
        context.setZone(UtcOffset.ofTotalSeconds((int) offsetContext.getFieldValue(TimeField.OFFSET_SECONDS).longValue()));
        return parse;
    }

    /**
     * Returns false and appends nothing when the context holds no zone; otherwise appends the
     * zone's id.
     */
    @Override
    public final boolean print(PrintContext printContext, StringBuilder sb) {
        TimeZoneId zone = (TimeZoneId) printContext.query(this.field);
        if (zone == null) {
            return false;
        }
        sb.append(zone.getId());
        return true;
    }

    /**
     * Returns the pattern given at construction.
     */
    @Override
    public final String toString() {
        return this.pattern;
    }
}
