/*
 * Splits a string into lines lazily, treating "\r\n", a lone "\r" or "\n" as one break each.
 * hasNext scans from position to the next break and caches the line end and break length in state
 * 1. next returns that slice, moves position past the break, and resets state so the next line is
 * scanned on demand. A missing break is stored as length -1, which makes the line that runs to the
 * end the final one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class LineSplitIterator implements Iterator, KMappedMarker {
    public int lineEnd;
    public int position;
    public int separatorLength;
    // 0 = not computed, 1 = next line ready, 2 = exhausted
    public int state;
    public final String text;

    public LineSplitIterator(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.text = string;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = 2;
        if (this.separatorLength < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int endIndex = text.length();
        int startIndex = this.position;
        int length = text.length();
        while (true) {
            // At the end of the text the line runs to the end and length -1 stops the following
            // hasNext. Empty input therefore yields a single "", and "a\n" yields "a" then "".
            if (startIndex >= length) {
                delimiterLength = -1;
                break;
            }
            char currentChar = text.charAt(startIndex);
            if (currentChar != '\n' && currentChar != '\r') {
                startIndex++;
                continue;
            }
            int nextCharPosition;
            // The break length stays 2 only for "\r" followed by "\n". For "a\r\nb" the first line
            // is "a", position moves to 3, and "b" is returned last.
            if (currentChar != '\r' || (nextCharPosition = startIndex + 1) >= text.length() || text.charAt(nextCharPosition) != '\n') {
                delimiterLength = 1;
            }
            endIndex = startIndex;
            break;
        }
        this.state = 1;
        this.separatorLength = delimiterLength;
        this.lineEnd = endIndex;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        this.position = this.separatorLength + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
