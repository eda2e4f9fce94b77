/*
 * A coroutine body that stores a boolean under the default dark mode setting key in the
 * AsyncLazyFlow it receives as its argument. create copies the captured fields into a new instance
 * and keeps the argument in L$0. invoke builds that instance and runs it, and the run finishes
 * without ever suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncSettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the AsyncLazyFlow argument given to create; invokeSuspend reads it back from here.
     */
    public Object L$0;
    public final AsyncCheck this$0;
    /**
     * The value to store, captured when the lambda is built and copied into each new instance.
     */
    public final boolean $value;

    public SyncSettingsTask(AsyncCheck asyncCheck, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = asyncCheck;
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncSettingsTask syncSettingsTask = new SyncSettingsTask(this.this$0, this.$value, continuation);
        syncSettingsTask.L$0 = obj;
        return syncSettingsTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance, so the argument kept in L$0 is never shared between
        // runs.
        return ((SyncSettingsTask) create((AsyncLazyFlow) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the failure is rethrown here before any
        // setting is written.
        ResultKt.throwOnFailure(obj);
        AsyncLazyFlow asyncLazyFlow = (AsyncLazyFlow) this.L$0;
        PreferenceKey keyOf = PreferenceKeys.keyOf(UserSetting.DefaultDarkMode.getKey());
        Boolean valueOf = Boolean.valueOf(this.$value);
        asyncLazyFlow.getClass();
        asyncLazyFlow.setValue(keyOf, valueOf);
        return Unit.INSTANCE;
    }
}
