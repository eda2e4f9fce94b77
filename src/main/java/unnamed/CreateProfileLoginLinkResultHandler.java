/*
 * A coroutine body that consumes a pending create-profile login-link result. When it runs, it
 * removes the result key from the back-stack entry's saved state and then passes the three
 * captured strings to the callback. create copies the captured entry, callback and strings into a
 * new instance bound to the given continuation. invoke builds that instance and runs its body once
 * with Unit. Nothing in the body suspends, so one pass completes it.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.navigation.NavBackStackEntry;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CreateProfileLoginLinkResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry entry;
    public final String firstArgument;
    public final Function3 onResult;
    public final String secondArgument;
    public final String thirdArgument;

    public CreateProfileLoginLinkResultHandler(NavBackStackEntry entry, Function3 onResult, String firstArgument, String secondArgument, String thirdArgument, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.entry = entry;
        this.onResult = onResult;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String secondArgument = this.secondArgument;
        String thirdArgument = this.thirdArgument;
        return new CreateProfileLoginLinkResultHandler(this.entry, this.onResult, this.firstArgument, secondArgument, thirdArgument, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;

        // The scope is only cast to satisfy create; the body never reads it.
        CreateProfileLoginLinkResultHandler createProfileLoginLinkResultHandler = (CreateProfileLoginLinkResultHandler) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result can be ignored and Unit returned directly.
        createProfileLoginLinkResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; on the first run the value is Unit.
        ResultKt.throwOnFailure(obj);
        // The key is cleared before the callback runs, so the saved state is already empty even if
        // the callback throws.
        this.entry.getSavedStateHandle().remove("create_profile_login_link_result");
        this.onResult.invoke(this.firstArgument, this.secondArgument, this.thirdArgument);
        return Unit.INSTANCE;
    }
}
