/*
 * Suspension state for BookRatingRepository.load: it stores the resumed result, flags the label
 * and calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedStepContinuation extends ContinuationImpl {
    public Object _result;
    public int _label;

    public final BookRatingRepository dataSource;

    public ScopedStepContinuation(BookRatingRepository dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // Once the sign bit is set, load continues from the saved label rather than treating the
        // call as new.
        this._label |= Integer.MIN_VALUE;
        return this.dataSource.load(0, this);
    }
}
