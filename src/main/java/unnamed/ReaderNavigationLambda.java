/*
 * Suspend lambda that turns a NavigationDirection into a page turn on the reader fragment: ordinal
 * 0 goes to the previous page and ordinal 1 to the next.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.epub.ui.ReaderFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReaderNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object navigationAction;

    public final ReaderFragment fragment;
    public ReaderNavigationLambda(final ReaderFragment readerFragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        final ReaderNavigationLambda readerFragmentLambda2 = new ReaderNavigationLambda(this.fragment, continuation);
        readerFragmentLambda2.navigationAction = obj;
        return readerFragmentLambda2;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Runs on a fresh instance, so the direction stored by one call never leaks into another.
        return ((ReaderNavigationLambda) create((NavigationDirection) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result is rethrown before any page change.
        ResultKt.throwOnFailure(o);
        final int ordinal = ((NavigationDirection) navigationAction).ordinal();
        if (ordinal == 0) {
            this.fragment.goToPreviousPage();
        }
        else {
            if (ordinal != 1) {
                // Any ordinal other than 0 or 1 throws.
                throw new NoWhenBranchMatchedException();
            }
            this.fragment.goToNextPage();
        }
        return Unit.INSTANCE;
    }
}
