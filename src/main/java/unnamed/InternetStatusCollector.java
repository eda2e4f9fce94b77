/*
 * Coroutine body that, when run, sends a single UnstableInternet analytics event carrying the
 * HomeViewModel's current state value. create makes a fresh instance bound to a new continuation.
 * invoke then runs that instance with Unit. The body never suspends, so it finishes in one pass
 * and returns Unit.
 */
package unnamed;

import com.mirarel.nextory.home.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InternetStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public InternetStatusCollector(HomeViewModel viewModel, Continuation continuation) {
        // The arity of 2 covers the two arguments that invoke receives, the scope and the
        // continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InternetStatusCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternetStatusCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumed with is a failure, this rethrows it before anything is tracked.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the instance is created.
        this.viewModel.getAnalytics().track(new AnalyticsEvent.UnstableInternet(this.viewModel.getState().getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
