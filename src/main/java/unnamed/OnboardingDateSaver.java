/*
 * Acts as a coroutine body with no suspension point. create binds a new instance with the same
 * store, userId and epoch to the given receiver, and invoke runs its invokeSuspend at once and
 * returns Unit. The key text is "onboarding_date_" plus the decimal userId, so user 42 gets
 * "onboarding_date_42", and the stored value is epoch boxed as a Long.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Writes the onboarding date of a user into the preferences being edited.
public final class OnboardingDateSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to FlowCollector2 to write the key.
     */
    public Object receiver;
    public final FeatureFlagStore store;
    public final long userId;
    public final long epoch;

    public OnboardingDateSaver(FeatureFlagStore store, long userId, long epoch, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.userId = userId;
        this.epoch = epoch;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        long userId = this.userId;
        long epoch = this.epoch;
        OnboardingDateSaver onboardingDateSaver = new OnboardingDateSaver(this.store, userId, epoch, continuation);
        onboardingDateSaver.receiver = receiver;
        return onboardingDateSaver;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        OnboardingDateSaver onboardingDateSaver = (OnboardingDateSaver) create((FlowCollector2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        onboardingDateSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        FlowCollector2 preferences = (FlowCollector2) this.receiver;
        PreferenceKey key = PreferenceKeys.longKey("onboarding_date_" + this.userId);
        Long epochValue = Long.valueOf(this.epoch);
        preferences.set(key, epochValue);
        return Unit.INSTANCE;
    }
}
