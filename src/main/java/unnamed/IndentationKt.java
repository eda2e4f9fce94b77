/*
 * Kotlin-style indentation helpers that split a string into lines, change each line and join the
 * lines back with \n. prependIndent passes each line through a function built with four spaces.
 * trimIndent removes the smallest leading-whitespace width found among the non-blank lines.
 * trimMargin strips leading whitespace followed by a | prefix. trimIndent and trimMargin both drop
 * a blank first or last line.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class IndentationKt extends AppendUtils {
    public static String prependIndent(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        return ListUtil.joinToString(ListUtil.map(new LinesSequence(string, 3), new MultiFunction("    ", 21)), "\n");
    }

    public static String trimIndent(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");

        // The lines are collected into a list because they are walked twice: once to find the
        // indent and once to rebuild the text.
        List lines = ListUtil.toList(new LinesSequence(string, 3));

        // Blank lines are left out so their length cannot pull the minimum indent down.
        ArrayList nonBlankLines = new ArrayList();
        for (Object o : lines) {
            String line = (String) o;
            if (!StringUtils.isBlank(line)) nonBlankLines.add(line);
        }

        // The capacity is only a size hint, one entry per non-blank line.
        ArrayList minCommonIndents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        for (Iterator it2 = nonBlankLines.iterator(); it2.hasNext(); ) {
            String line = (String) it2.next();
            int length = line.length();
            int firstNonWhitespaceIndex = 0;
            while (true) {
                if (firstNonWhitespaceIndex >= length) {
                    firstNonWhitespaceIndex = -1;
                    break;
                } else if (!CharHelper.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                    break;
                } else {
                    firstNonWhitespaceIndex++;
                }
            }
            if (firstNonWhitespaceIndex == -1) {
                firstNonWhitespaceIndex = line.length();
            }
            minCommonIndents.add(Integer.valueOf(firstNonWhitespaceIndex));
        }
        Integer minCommonIndent = (Integer) CollectionsKt.minOrNull(minCommonIndents);
        // If there are no non-blank lines, the indent is 0. Example: lines "  a" and "    b" give
        // a minimum of 2, which leaves "a" and "  b".
        int indent = minCommonIndent != null ? minCommonIndent.intValue() : 0;

        int resultLength = string.length();
        lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object o : lines) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            // blank first and last lines are dropped
            if ((index == 0 || index == lastIndex) && StringUtils.isBlank(line)) {
                line = null;
            } else {
                // Cuts the shared indent width from the start of the line.
                line = TextFormatter.drop(indent, line);
            }
            if (line != null) result.add(line);
            index = nextIndex;
        }
        // The input length is an upper bound, since lines only get shorter.
        StringBuilder sb = new StringBuilder(resultLength);
        ListUtils.joinTo(result, sb, "\n", null, null, null, 124);
        return sb.toString();
    }

    public static String trimMargin(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        if (StringUtils.isBlank("|"))
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        List lines = ListUtil.toList(new LinesSequence(string, 3));
        int resultLength = string.length();
        lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object o : lines) {
            int nextIndex = index + 1;
            String str = null;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                // Finds the first non-whitespace character, where the | prefix has to start.
                int length = line.length();
                int firstNonWhitespaceIndex = 0;
                while (true) {
                    if (firstNonWhitespaceIndex >= length) {
                        firstNonWhitespaceIndex = -1;
                        break;
                    }
                    if (!CharHelper.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                        break;
                    }
                    firstNonWhitespaceIndex++;
                }
                // Case-sensitive match of | at that position. Example: "   |foo" becomes "foo".
                if (firstNonWhitespaceIndex != -1 && TextUtils2.startsWith(firstNonWhitespaceIndex, line, "|", false)) {
                    // Everything after the | is kept, including any space that follows it.
                    str = line.substring("|".length() + firstNonWhitespaceIndex);
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                }
                // Lines without the prefix, including whitespace-only lines, pass through
                // unchanged.
                if (str == null) {
                    str = line;
                }
            }
            // str stays null only for a blank first or last line that is being dropped.
            if (str != null) result.add(str);
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(resultLength);
        ListUtils.joinTo(result, sb, "\n", null, null, null, 124);
        return sb.toString();
    }
}
