/*
 * A two-argument suspend lambda that turns one AuthorItem into a FilterOption, checking the item's
 * id against the id list given at construction. Each invoke builds a fresh instance through
 * create, which stores the item, then runs invokeSuspend on it straight away. The body has no
 * suspension point, so it returns its result directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveFilterMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final List activeIds;

    public ActiveFilterMapper(List list, Continuation continuation) {
        super(2, continuation);
        this.activeIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ActiveFilterMapper activeFilterMapper = new ActiveFilterMapper(activeIds, continuation);
        // The item is kept in a field because invokeSuspend receives only the result argument; the
        // id list is shared by every copy.
        activeFilterMapper.item = obj;
        return activeFilterMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveFilterMapper) create((AuthorItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Maps the item to a filter option that is marked active when its id is in the list
    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AuthorItem item = (AuthorItem) this.item;
        int i = item.id;
        String id1 = (String) CollectionsKt.firstOrNull(item.labels);
        // An item with no labels gets an empty string instead of null.
        String str = id1 == null ? "" : id1;
        int i2 = item.id;
        // The id is boxed so contains compares it as an Integer; for example, id 7 with a list
        // holding 3 and 7 gives an active option.
        Integer idInt = Integer.valueOf(i2);
        return new FilterOption(i, item.name, str, activeIds.contains(idInt));
    }
}
