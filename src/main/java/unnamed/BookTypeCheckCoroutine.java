/*
 * Suspend lambda that takes one product and answers whether its type is BOOK, finishing without
 * ever suspending. create copies the argument into a fresh instance, invoke builds that instance
 * and runs it at once, and invokeSuspend first rethrows a failed resume value before checking the
 * type.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.models.product.ProductType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookTypeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;

    @Override
    public final Continuation create(Object v, Continuation continuation) {
        BookTypeCheckCoroutine c = new BookTypeCheckCoroutine(2, continuation);
        c.item = v;
        return c;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        return ((BookTypeCheckCoroutine) create(v1, (Continuation) v2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        CoroutineSignal suspended = CoroutineSignal.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(m);
        return ((Product) item).type == ProductType.BOOK;
    }

    public BookTypeCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
