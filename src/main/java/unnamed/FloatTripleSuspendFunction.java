/*
 * Suspend lambda that turns three numbers into a ZoomState. invoke unboxes its first three
 * arguments and stores them as x, y and z on a new instance bound to the continuation, then runs
 * that instance's body at once. The body returns the ZoomState directly and never suspends.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class FloatTripleSuspendFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public float x;
    public float y;
    public float z;

    public FloatTripleSuspendFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        float floatValue3 = ((Number) obj3).floatValue();
        Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance, so concurrent invocations never share x, y and z.
        FloatTripleSuspendFunction floatTripleSuspendFunction = new FloatTripleSuspendFunction(4, continuation);
        floatTripleSuspendFunction.x = floatValue;
        floatTripleSuspendFunction.y = floatValue2;
        floatTripleSuspendFunction.z = floatValue3;
        return floatTripleSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result; invoke passes Unit, so that call goes
        // straight on.
        ResultKt.throwOnFailure(obj);
        float m = this.x;
        float m2 = this.y;
        float m3 = this.z;
        return new ZoomState(m, m2, m3);
    }
}
