/*
 * Suspend lambda that stores a boolean under a per-profile preference key chosen by the
 * PlayerProgressBarKind ordinal. create copies the captured kind, store, profileId and value into
 * a new instance and sets the FlowCollector2 receiver. invokeSuspend then builds the key from a
 * fixed prefix plus profileId and calls setValue on that receiver. It has no suspension point, so
 * a single invokeSuspend call completes the write.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TooltipPersistor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Appended in decimal to every key, so each profile gets its own flag; for example, profileId
     * 42 with ordinal 3 writes "sortandfilter_tooltip_displayed_42".
     */
    public final long profileId;
    public Object receiver;
    public final boolean value;
    public final PlayerProgressBarKind kind;
    public final FeatureFlagStore store;

    public TooltipPersistor(PlayerProgressBarKind playerProgressBarKind, FeatureFlagStore featureFlagStore, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = playerProgressBarKind;
        this.store = featureFlagStore;
        this.profileId = j;
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Always builds a fresh copy through create and runs it with Unit. The result is discarded
        // and Unit is returned, which is correct only because invokeSuspend never suspends.
        TooltipPersistor tooltipPersistor = (TooltipPersistor) create((FlowCollector2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        tooltipPersistor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The receiver is set after construction because it is not a constructor parameter;
        // without it, the getClass calls in invokeSuspend would throw.
        TooltipPersistor tooltipPersistor = new TooltipPersistor(this.kind, this.store, this.profileId, this.value, completion);
        tooltipPersistor.receiver = value;
        return tooltipPersistor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure, so no write happens.
        ResultKt.throwOnFailure($result);
        FlowCollector2 $this$async = (FlowCollector2) this.receiver;
        int iOrdinal = this.kind.ordinal();
        long j = this.profileId;
        boolean z = this.value;
        // Ordinals 0 to 6 each map to one prefix. Trace: ordinal 6, profileId 7 and value false
        // store false under "referral_banner_settings_closed_7".
        switch (iOrdinal) {
            case 0:
                PreferenceKey key$default2 = PreferenceKeys.keyOf("saveforlater_tooltip_displayed_" + j);
                Boolean boolValueOf = Boolean.valueOf(z);
                // Calling getClass throws NullPointerException when the receiver is null, before
                // setValue is reached.
                $this$async.getClass();
                $this$async.setValue(key$default2, boolValueOf);
                return Unit.INSTANCE;
            case 1:
                PreferenceKey key$default3 = PreferenceKeys.keyOf("saveforlater_customlist_tooltip_displayed_" + j);
                Boolean boolValueOf2 = Boolean.valueOf(z);
                $this$async.getClass();
                $this$async.setValue(key$default3, boolValueOf2);
                return Unit.INSTANCE;
            case 2:
                PreferenceKey key$default4 = PreferenceKeys.keyOf("library_customlist_tooltip_displayed_" + j);
                Boolean boolValueOf3 = Boolean.valueOf(z);
                $this$async.getClass();
                $this$async.setValue(key$default4, boolValueOf3);
                return Unit.INSTANCE;
            case 3:
                PreferenceKey key$default5 = PreferenceKeys.keyOf("sortandfilter_tooltip_displayed_" + j);
                Boolean boolValueOf4 = Boolean.valueOf(z);
                $this$async.getClass();
                $this$async.setValue(key$default5, boolValueOf4);
                return Unit.INSTANCE;
            case 4:
                PreferenceKey key$default6 = PreferenceKeys.keyOf("playerprogressbar_tooltip_displayed_" + j);
                Boolean boolValueOf5 = Boolean.valueOf(z);
                $this$async.getClass();
                $this$async.setValue(key$default6, boolValueOf5);
                return Unit.INSTANCE;
            case 5:
                PreferenceKey key$default7 = PreferenceKeys.keyOf("bookmarkwithnotes_tooltip_displayed_" + j);
                Boolean boolValueOf6 = Boolean.valueOf(z);
                $this$async.getClass();
                $this$async.setValue(key$default7, boolValueOf6);
                return Unit.INSTANCE;
            case 6:
                PreferenceKey key$default8 = PreferenceKeys.keyOf("referral_banner_settings_closed_" + j);
                Boolean boolValueOf7 = Boolean.valueOf(z);
                $this$async.getClass();
                $this$async.setValue(key$default8, boolValueOf7);
                return Unit.INSTANCE;
            default:
                // Any ordinal above 6 has no key and fails with NoWhenBranchMatchedException
                // instead of writing.
                throw new NoWhenBranchMatchedException();
        }
    }
}
