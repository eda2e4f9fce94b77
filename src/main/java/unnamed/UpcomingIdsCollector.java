/*
 * A suspend lambda that turns a Product into a RequestHolder. It converts the product's formats
 * into a Book, gets an upcoming-status label, and collects the ids of formats whose state is
 * UPCOMING. It never suspends. invoke creates a fresh instance bound to the given product and runs
 * it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpcomingIdsCollector extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend reads it as a Product.
     */
    public Object product;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so concurrent invocations never share the product
        // field.
        return ((UpcomingIdsCollector) create((Product) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2.
        UpcomingIdsCollector upcomingIdsCollector = new UpcomingIdsCollector(2, continuation);
        upcomingIdsCollector.product = obj;
        return upcomingIdsCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value passed in is a failure result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        Product product = (Product) this.product;
        int i = product.id;
        List list = product.formats;
        Book book = FlowsKt.toBook(list);
        ProductLabel label = CommonUtils.upcomingStatus(product);
        ArrayList arrayList = new ArrayList();
        // Filters in list order. For formats [UPCOMING id 7, other id 8, UPCOMING id 9], arrayList
        // holds the items with ids 7 and 9.
        for (Object obj2 : list) {
            if (((Item2) obj2).getState() == FormatState.UPCOMING) {
                arrayList.add(obj2);
            }
        }
        // The capacity equals the number of upcoming formats, because arrayList is a Collection.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Boxes each id in filter order, so the example gives [7, 9].
            arrayList2.add(new Integer(((Item2) it.next()).getId()));
        }
        // The id, title and profileProduct come straight from the product; only the Book, the
        // label and the id list are derived.
        return new RequestHolder(i, book, product.title, label, product.profileProduct, arrayList2);
    }

    public UpcomingIdsCollector(int i, Continuation continuation) {
        super(i, continuation);
    }
}
