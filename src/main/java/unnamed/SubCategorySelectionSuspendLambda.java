/*
 * Coroutine body that selects the sub-category at index via viewModel.select(index, false). invoke
 * builds a fresh copy through create and runs it at once with Unit, so the selection happens
 * synchronously on the calling thread and invoke always returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SubCategorySelectionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SubCategorySelectionViewModel viewModel;
    public final int index;

    public SubCategorySelectionSuspendLambda(SubCategorySelectionViewModel viewModel,
                                             int index,
                                             Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        // The first argument is ignored; every copy shares the same view model and index and
        // differs only in its completion.
        return new SubCategorySelectionSuspendLambda(viewModel, index, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SubCategorySelectionSuspendLambda lambda =
                (SubCategorySelectionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before select is called.
        ResultKt.throwOnFailure(result);

        viewModel.select(index, false);

        return Unit.INSTANCE;
    }
}
