/*
 * Lazy sequence over an upstream IteratorProvider, with one of two modes fixed by the constructor
 * used. Mode 0 takes two Function1 values and iterates through a SequenceIterator. Mode 1 takes an
 * IteratorProvider and a Function2 and iterates through a FilteredIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence implements IteratorProvider {

    public final int mode;

    public final IteratorProvider sequence;
    /**
     * Holds a Function1 in mode 0 and an IteratorProvider in mode 1, so it is typed as Object.
     */
    public final Object transformer;
    public final KotlinFunction predicate;

    public TransformingSequence(IteratorProvider sequence, IteratorProvider transformer, Function2 predicate) {
        this.mode = 1;
        this.sequence = sequence;
        this.transformer = transformer;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Any mode other than 0 falls to FilteredIterator; only the two constructors set mode, to
        // 0 or 1.
        switch (mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new FilteredIterator(this);
        }
    }

    public TransformingSequence(IteratorProvider sequence, Function1 transformer, Function1 iteratorFunction) {
        this.mode = 0;
        // Only the mode-0 constructor checks its arguments for null.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
        this.predicate = iteratorFunction;
    }
}
