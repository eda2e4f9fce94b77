/*
 * Holds an input sequence, a limit and a two-argument match function, and gives them to a new
 * RegexRangeIterator on each iterator() call, so each loop starts fresh over the same input.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CharSequenceMatches implements IteratorProvider {
    public final CharSequence input;
    public final int limit;
    public final Function2 nextMatch;

    public CharSequenceMatches(CharSequence charSequence, int i2, Function2 suspendFunction2) {
        // Only input is null-checked; limit and nextMatch are stored as given.
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.limit = i2;
        this.nextMatch = suspendFunction2;
    }

    @Override
    public final Iterator iterator() {
        return new RegexRangeIterator(this);
    }
}
