/*
 * Suspend lambda of three arguments that serves two combining functions, chosen by variant.
 * Variant 0 matches a selected key and values pair against a list of FilterGroup entries and
 * delegates to FilterStateViewModel. Any other variant keeps the preferred of two GenerationalHint
 * values for a captured LoadType. invoke builds a fresh instance that carries the two inputs and
 * the caller's continuation, then runs its body straight away, since neither branch suspends.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Pair;
import androidx.paging.LoadType;

public final class MergeLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object firstValue;
    public Object secondValue;
    public final int variant;
    public final Object captured;

    public MergeLambda(Object obj, Continuation continuation, int i) {
        // Arity 3 matches Function3: two values plus the continuation, which arrives as the third
        // argument.
        super(3, continuation);
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps firstValue and secondValue from being shared between
        // invocations, and the captured object is cast to the type its variant expects.
        switch (this.variant) {
            case 0:
                MergeLambda mergeLambda = new MergeLambda((FilterStateViewModel) this.captured, (Continuation) obj3, 0);
                mergeLambda.firstValue = (Pair) obj;
                mergeLambda.secondValue = (List) obj2;
                return mergeLambda.invokeSuspend(Unit.INSTANCE);
            default:
                final MergeLambda mergeLambda2 = new MergeLambda((LoadType) this.captured, (Continuation) obj3, 1);
                mergeLambda2.firstValue = (GenerationalHint) obj;
                mergeLambda2.secondValue = (GenerationalHint) obj2;
                return mergeLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator it;
        Object next;
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown here before any work starts.
                ResultKt.throwOnFailure(obj);
                Pair entry = (Pair) this.firstValue;
                Iterable options = (List) this.secondValue;
                String key = (String) entry.first;
                List values = (List) entry.second;
                // The loop leaves next as the first group whose key equals the pair's key, or null
                // when none matches or the list is empty.
                it = options.iterator();
                // find the group whose key matches the pair's key
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((FilterGroup) next).key, key));
                FilterGroup group = (FilterGroup) next;
                Object result;
                // When no group matches, the result is the EmptyFilterResult singleton rather than
                // null.
                if (group == null) {
                    result = EmptyFilterResult.INSTANCE;
                } else {
                    ((FilterStateViewModel) this.captured).getClass();
                    // applySelection is static and builds the result from the selected values and
                    // the matched group.
                    result = FilterStateViewModel.applySelection(values, group);
                }
                return result;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GenerationalHint previous = (GenerationalHint) this.firstValue;
                GenerationalHint current = (GenerationalHint) this.secondValue;
                // Both hints and the load type are null-checked before comparing, so a null
                // argument fails at once and is never compared.
                Intrinsics.checkNotNullParameter(current, "<this>");
                Intrinsics.checkNotNullParameter(previous, "previous");
                LoadType loadType = (LoadType) this.captured;
                Intrinsics.checkNotNullParameter(loadType, "loadType");
                // the newer generation wins; on a tie the load state decides
                boolean replace = current.generationId > previous.generationId ? true : current.generationId < previous.generationId ? false : DownloadMapper.canReplaceLoadState(current.hint, previous.hint, loadType);
                return replace ? current : previous;
        }
    }
}
