/*
 * Suspend block that writes or clears one preference key on a FlowCollector2 receiver and then
 * saves through ProfileRepository3. create copies the captured value, key and repository into a
 * fresh instance and stores the receiver in scope, which invokeSuspend reads, and invoke chains
 * the two.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver set by create; invokeSuspend casts it to FlowCollector2, so it must be filled
     * first.
     */
    public Object scope;
    public final Object $value;
    public final ProfileRepository3 this$0;
    public final PreferenceKey $key;

    public ContextValueSetter(Object obj, PreferenceKey preferenceKey, ProfileRepository3 profileRepository3, Continuation continuation) {
        super(2, continuation);
        this.$value = obj;
        this.$key = preferenceKey;
        this.this$0 = profileRepository3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContextValueSetter contextValueSetter = new ContextValueSetter(this.$value, this.$key, this.this$0, continuation);
        contextValueSetter.scope = obj;
        return contextValueSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextValueSetter contextValueSetter = (ContextValueSetter) create((FlowCollector2) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        // The body always returns Unit, so its result is dropped and Unit is returned directly.
        contextValueSetter.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any write happens.
        ResultKt.throwOnFailure(obj);
        FlowCollector2 flowCollector2 = (FlowCollector2) this.scope;
        Object obj2 = this.$value;
        PreferenceKey preferenceKey = this.$key;
        // A null value means deletion: value null removes the key, value 5 stores 5 under it.
        if (obj2 != null) {
            flowCollector2.set(preferenceKey, obj2);
        } else {
            flowCollector2.remove(preferenceKey);
        }
        // Saving follows both branches, so a removal is persisted just like a set.
        ProfileRepository3.save(this.this$0, flowCollector2);
        return Unit.INSTANCE;
    }
}
