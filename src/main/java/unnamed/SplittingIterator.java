/*
 * Lazily splits a character sequence at characters accepted by the separator matcher, and removes
 * characters accepted by the trimmer from both ends of each piece. offset holds where the next
 * search starts, or -1 once the input is used up. limit counts the pieces that may still be
 * produced before the rest of the input comes back as one final piece. Adjacent or trailing
 * separators yield empty strings, so "a,,b" gives "a", "", "b" and "a," gives "a", "".
 */
package unnamed;

import kotlin.collections.AbstractIterator;

public final class SplittingIterator extends AbstractIterator {
    public int offset;
    public final PreferenceDelegate separatorMatcher;
    public final CharTrimmer trimmer;
    public int limit;
    public final CharSequence input;

    public SplittingIterator(PreferenceDelegate separatorMatcher, ServiceDelegate splitter, CharSequence input) {
        super();
        this.offset = 0;
        this.separatorMatcher = separatorMatcher;
        this.trimmer = (CharTrimmer)splitter.store;
        this.limit = 0x7FFFFFFF;
        this.input = input;
    }

    @Override
    public final String computeNext() {
        // start is the position just past the previous separator. The loop ends only when offset
        // is -1, which ends the iteration.
        int start = this.offset;
        while(true) {
            int end = this.offset;
            if(end == -1) {
                break;
            }
            CharMatcher matcher = (CharMatcher)this.separatorMatcher.matcher;
            CharSequence input = this.input;
            int length = input.length();
            ErrorBanner.checkPositionIndex(end, length);
            while(true) {
                // Scans forward for the first separator; reaching the end of the input without one
                // is recorded as -1.
                if(end >= length) {
                    end = -1;
                    break;
                }
                if(matcher.matches(input.charAt(end))) {
                    break;
                }
                ++end;
            }
            // Without a separator the piece runs to the end of the input and offset becomes -1.
            // Otherwise the next search starts just past the separator: "a,b" gives end 1 and
            // offset 2.
            if(end == -1) {
                end = input.length();
                this.offset = -1;
            }
            else {
                this.offset = end + 1;
            }
            int next = this.offset;
            if(next == start) {
                // Empty piece right after the previous separator: skip one character and retry
                ++next;
                this.offset = next;
                if(next > input.length()) {
                    this.offset = -1;
                }
                continue;
            }
            CharPredicate trimmer;
            // Trimming moves start forward and end backward past trimmer matches but never lets
            // them cross, so a piece made only of trimmable characters becomes "".
            while(true) {
                trimmer = this.trimmer;
                if(start >= end || !trimmer.matches(input.charAt(start))) {
                    break;
                }
                ++start;
            }
            while(end > start) {
                char last = input.charAt(end - 1);
                if(!trimmer.matches(last)) {
                    break;
                }
                --end;
            }
            int remaining = this.limit;
            // limit starts at Integer.MAX_VALUE. When it reaches 1, the rest of the input from
            // start is returned whole with only its trailing trimmable characters removed, and
            // offset -1 ends the iteration.
            if(remaining == 1) {
                end = input.length();
                this.offset = -1;
                while(true) {
                    if(end <= start || !trimmer.matches(input.charAt(end - 1))) {
                        break;
                    }
                    --end;
                }
            }
            else {
                this.limit = remaining - 1;
            }
            return input.subSequence(start, end).toString();
        }
        // Setting the state to DONE tells AbstractIterator that no further element follows.
        this.state = State.DONE;
        return null;
    }
}
