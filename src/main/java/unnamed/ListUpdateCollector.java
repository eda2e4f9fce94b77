/*
 * Coroutine body that rebuilds the children of one cached category entry from a freshly received
 * category list. It finds the entry by the task key, replaces its contents with one new entry per
 * category at the next nesting level, then tells the load job's listener how many items arrived.
 * invoke runs the body straight through on a fresh copy.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MediaRepository critical;
    public final int i;
    public final String task;

    public ListUpdateCollector(MediaRepository repository, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.critical = repository;
        this.task = str;
        this.i = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListUpdateCollector listUpdateCollector = new ListUpdateCollector(this.critical, this.task, this.i, continuation);
        // The received list is stored on the copy, which is why each call goes through create
        // rather than reusing this instance.
        listUpdateCollector.items = obj;
        return listUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListUpdateCollector list = (ListUpdateCollector) create((List) obj, (Continuation) obj2);
        eS3 unit = eS3.a;
        list.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xg0 xg = xg0.COROUTINE_SUSPENDED;
        xw1.H(obj);
        List<CategoryData> list = (List) this.items;
        MediaRepository repository = this.critical;
        MediaEntry mediaEntry = (MediaEntry) repository.nodes.get(this.task);
        // If no entry exists for the key, nothing is rebuilt and the listener is not called.
        if (mediaEntry != null) {
            BaseNode node = mediaEntry.node;
            CategoryNode categoryNode = node instanceof CategoryNode ? (CategoryNode) node : null;
            // Children sit one level below a category node, e.g. a node at level 2 gives level 3;
            // any other node type starts them at 0.
            int i = categoryNode != null ? categoryNode.level + 1 : 0;
            mediaEntry.clear();
            int i2 = this.i;
            for (CategoryData watchDealData : list) {
                // A category is marked as having children only if its subcategory list is
                // non-empty and its id differs from i, so the category whose id equals i is never
                // marked.
                mediaEntry.add(MediaRepository.addCategoryEntry(repository, watchDealData, i, !((Collection) watchDealData.subcategories).isEmpty() && i2 != watchDealData.id));
            }
            BookStats stats = (BookStats) repository.loadJobs.get(this.task);
            if (stats != null) {
                Function1 callback = (Function1) stats.listener;
                if (callback != null) {
                    callback.invoke(new Integer(list.size()));
                }
            }
        }
        return eS3.a;
    }
}
