/*
 * Coroutine body that reads the current value of a Compose State. If that value is a
 * HomeCardPromo, it reports the promo's id to the owner's onResult with false. create rebuilds the
 * lambda with the same owner and state for each continuation, and invoke chains create with
 * invokeSuspend, which is how a Function2 caller starts it.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionHandler2 owner;
    public final State state;

    public DismissErrorEffect(ActionHandler2 owner, State state, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissErrorEffect(owner, state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissErrorEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Identifiable problem = (Identifiable) this.state.getValue();
        // Any other value, null included, leaves the owner untouched.
        if (problem instanceof HomeCardPromo) {
            String str = ((HomeCardPromo) problem).getId();
            ActionHandler2 actionHandler2 = this.owner;
            // getClass() acts as a null check on the owner and throws NullPointerException if it
            // is null.
            actionHandler2.getClass();
            actionHandler2.onResult.invoke(str, false);
        }
        return Unit.INSTANCE;
    }
}
