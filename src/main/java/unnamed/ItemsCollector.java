/*
 * Coroutine body that receives a list of items and publishes it into a DataLoader's mutable state.
 * Unless the loader is currently loading, it wraps the list and the loader's hasMore flag in a new
 * ListContent. create stores the list in a fresh instance's pendingItems, and invoke runs that
 * instance straight away with Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ItemsCollector extends SuspendLambda implements Function2 {

    /**
     * Set only by create; invokeSuspend casts it to List.
     */
    public Object pendingItems;
    public final DataLoader owner;

    public ItemsCollector(DataLoader owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        ItemsCollector collector = new ItemsCollector(this.owner, continuation);
        // The list reaches invokeSuspend through this field, not through the result argument.
        collector.pendingItems = items;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any state is touched.
        ResultUtils.throwOnFailure(result);
        List items = (List) this.pendingItems;
        DataLoader owner = this.owner;
        // While a load is in progress the incoming list is dropped and the state keeps its old
        // value. Otherwise the hasMore flag is read at this moment, not when the list was
        // produced.
        if (!owner.loading) {
            ListContent content = new ListContent(items, owner.hasMore);
            owner.mutableState.setValue(content);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        ItemsCollector collector = (ItemsCollector) this.create((List) items, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
