/*
 * Suspend lambda that takes one load result and writes it into the subcategories view model's
 * state flow. A failure result carries a list that becomes a SubCategoryListImpl, and a success
 * result's value is wrapped in LoadedState. Both cases copy the current state with its boolean
 * flag set to false. The update loops on compareAndSet, so a concurrent write in between causes a
 * retry on the newer state instead of being overwritten.
 */
package unnamed;

import com.mirarel.nextory.subcategories.SubCategoriesViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SubCategoriesStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SubCategoriesViewModel this$0;

    public SubCategoriesStateUpdater(SubCategoriesViewModel subCategoriesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = subCategoriesViewModel;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance holding the incoming result in L$0.
        SubCategoriesStateUpdater subCategoriesStateUpdater = new SubCategoriesStateUpdater(this.this$0, continuation);
        subCategoriesStateUpdater.L$0 = obj;
        return subCategoriesStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubCategoriesStateUpdater subCategoriesStateUpdater = (SubCategoriesStateUpdater) create((ResultWrapper2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion and returns Unit directly.
        subCategoriesStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        Category2 copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreExtensions.throwOnFailure(obj);
        Object obj3 = this.L$0;
        MutableStateFlow stateFlow = this.this$0.mutableState;

        // Retries with a freshly read value whenever another writer changed the state first.
        do {
            value = stateFlow.getValue();
            Category2 category = (Category2) value;
            if (obj3 instanceof AuthFailure) {
                copy = Category2.copy(category, false, new SubCategoryListImpl(null, (List) ((AuthFailure) obj3).value), 15);
            } else {
                if (!(obj3 instanceof AuthSuccess)) {
                    // Any result type other than these two throws.
                    throw new NoWhenBranchMatchedException();
                }
                copy = Category2.copy(category, false, new LoadedState(((AuthSuccess) obj3).getValue()), 15);
            }
        } while (!stateFlow.compareAndSet(value, copy));

        return Unit.INSTANCE;
    }
}
