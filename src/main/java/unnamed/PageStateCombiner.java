/*
 * Mapping step that turns a pair of a Product and its MediaUrls into a CategoryItem2 that also
 * carries a price pair. create stores the incoming Pair in value on a fresh instance. invoke runs
 * that instance and returns the built item, not Unit.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageStateCombiner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LibraryListManager source;
    public final SubscriptionAndTime mapper;

    public PageStateCombiner(LibraryListManager libraryListManager, SubscriptionAndTime subscriptionAndTime, Continuation continuation) {
        super(2, continuation);
        this.source = libraryListManager;
        this.mapper = subscriptionAndTime;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PageStateCombiner pageStateCombiner = new PageStateCombiner(this.source, this.mapper, continuation);
        pageStateCombiner.value = object;
        return pageStateCombiner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Returns the result of invokeSuspend directly, so callers receive the CategoryItem2.
        return ((PageStateCombiner)this.create((Pair)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Pair pair = (Pair)this.value;
        Product product = (Product)pair.getFirst();
        MediaUrls downloadState = (MediaUrls)pair.getSecond();
        // The price pair comes from the source's format access service, computed from the product
        // and the captured SubscriptionAndTime.
        object = new CategoryItem2(product, downloadState, this.source.getFormatAccessService().buildPricePair(product, this.mapper));
        return object;
    }
}
