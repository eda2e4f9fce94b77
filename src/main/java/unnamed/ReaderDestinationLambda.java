/*
 * Suspend lambda run for each reader Destination on an EpubPageFragment. invoke binds the
 * destination into a fresh copy and runs its body at once, without suspending. The body handles
 * the last page of the first chapter by publishing an empty-shelf state and syncing progress;
 * otherwise it hands any pending page info to the host reader, stores the destination in the
 * reader view model, releases the web view, and for a nearby page schedules a delayed fragment
 * action.
 */
package unnamed;

import kotlin.ResultKt;

import android.view.View;

import com.mirarel.nextory.epub.ui.Destination;
import com.mirarel.nextory.epub.ui.ReaderFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReaderDestinationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubPageFragment fragment;
    public Object destination;

    public ReaderDestinationLambda(EpubPageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own copy so the destination field of one call is not overwritten by
        // another.
        ReaderDestinationLambda lambda = new ReaderDestinationLambda(fragment, continuation);
        lambda.destination = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderDestinationLambda lambda = (ReaderDestinationLambda) create((Destination)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        final Destination destination = ((Destination) this.destination);

        int stabilityParams = EpubPageFragment.stabilityParams;

        // Reads the first chapter, so the fragment must have at least one chapter loaded.
        if (Intrinsics.areEqual(fragment.getChapters().get(0), destination.spineId)) {
            // With 12 pages, lastPage is 11; a destination of page 11 in the first chapter takes
            // the early return.
            int lastPage = fragment.getPageCount() - 1;
            if (destination.pageInChapter != null && lastPage == destination.pageInChapter) {
                fragment.publishProgress(EmptyShelfState.INSTANCE);
                fragment.syncProgressIfReady();
                return unit;
            }
        }
        // A pending update is used only once: it is cleared first, then the current page info, if
        // any, goes to the host fragment for the page model's chapter.
        if (fragment.pendingUpdate != null) {
            fragment.pendingUpdate = null;
            PageInfo pageInfo = (PageInfo) fragment.getCommonPageViewModel().pageInfoFlow.getValue();
            if (pageInfo != null) {
                ((ReaderFragment) fragment.getHostFragment()).updateSpinePages(fragment.getPageViewModel().chapterId, pageInfo);
            }
        }

        // Stored before the web view is released, so the view model already has the new
        // destination.
        fragment.getReaderViewModel().setDestination(destination);

        // Compares the page with the page count: with 10 pages, page 9 differs by 1 and takes the
        // delayed branch, while page 3 differs by 7 and only releases the web view. A null page
        // also takes the delayed branch.
        if (destination.pageInChapter != null && Math.abs(destination.pageInChapter - fragment.getPageCount()) > 1) {
            fragment.releaseWebView();
        } else {
            fragment.releaseWebView();
            View root = ((FragmentPageBinding) fragment.getBinding2()).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Posted 100 ms later on the root view, so the fragment action runs after the current
            // frame.
            ViewExtensions.postDelayed(root, 100L, new FragmentAction(fragment, 10));
        }

        return unit;
    }
}
