/*
 * Suspend lambda that takes a float zoom value and applies it to an EpubViewModel. create copies
 * the owner and stores the number in value. invoke builds a fresh instance that way and runs its
 * body at once, returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendFloatUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;
    public final EpubViewModel owner;

    public SuspendFloatUpdate(EpubViewModel epubViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = epubViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendFloatUpdate lk = new SuspendFloatUpdate(this.owner, continuation);
        lk.value = ((Number) obj).floatValue();
        return lk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        SuspendFloatUpdate lk = (SuspendFloatUpdate) create(Float.valueOf(fFloatValue), continuation);
        Unit unit = Unit.INSTANCE;
        lk.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Modifier_hackKt.throwOnFailure(result);
        float userZoom = this.value;
        int stability = EpubViewModel.stability;
        EpubViewModel owner = this.owner;
        // Only a resumed view model reacts; otherwise the value is dropped.
        if (owner.isResumed()) {
            // The incoming value is divided by the lazily computed zoomFactor, so 3.0 with a
            // factor of 1.5 gives 2.0.
            float f = userZoom / ((Number) ((Lazy) owner.zoomFactor).getValue()).floatValue();
            // skipZoomUpdate is set only when f differs from the current zoomLevel, but the zoom
            // callback receives f in both cases.
            if (f != owner.zoomLevel) {
                owner.skipZoomUpdate = true;
            }
            owner.getZoomCallback().onValueChanged(f);
        }
        return Unit.INSTANCE;
    }
}
