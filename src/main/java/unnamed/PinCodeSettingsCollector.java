/*
 * Maps each Account2 passed to it into a PinSettingsLoaded state on the view model's mutable state
 * flow. invoke builds a fresh instance holding the account through create, runs invokeSuspend
 * straight away and always returns Unit. invokeSuspend rebuilds the state from the account and the
 * current state. It retries with compareAndSet until no concurrent update slipped in between the
 * read and the write.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PinCodeSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object latestInput;
    public final PinCodeSettingsViewModel viewModel;

    public PinCodeSettingsCollector(PinCodeSettingsViewModel pinCodeSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pinCodeSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PinCodeSettingsCollector pinCodeSettingsCollector = new PinCodeSettingsCollector(viewModel, continuation);
        pinCodeSettingsCollector.latestInput = obj;
        return pinCodeSettingsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinCodeSettingsCollector pinCodeSettingsCollector = (PinCodeSettingsCollector) create((Account2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinCodeSettingsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        boolean pinEnabled;
        boolean enabled;
        boolean emailVerified;
        PinSettingsLoaded loaded;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Account2 account = (Account2) this.latestInput;
        MutableStateFlow mutableStateFlow = viewModel.mutableState;
        // Each try recomputes from the latest value, so a concurrent writer's change is read again
        // rather than overwritten.
        do {
            value = mutableStateFlow.getValue();
            PinSettingsState state = (PinSettingsState) value;
            // A null pinCodeEnabled counts as false.
            pinEnabled = Intrinsics.areEqual(account.pinCodeEnabled, Boolean.TRUE);
            PinSettingsLoaded pinSettingsLoaded = state instanceof PinSettingsLoaded ? (PinSettingsLoaded) state : null;
            // The enabled flag stays true only if the previous state was already loaded and
            // enabled and the account still has the PIN on. A first load, or any state that is not
            // loaded, yields false.
            enabled = pinSettingsLoaded != null && pinSettingsLoaded.enabled && pinEnabled;
            emailVerified = account.emailable;
            loaded = new PinSettingsLoaded(pinEnabled, enabled, emailVerified, account.pinCodeSet);
            // The PIN row shows the account's PIN.
            loaded.pin = account.pinCode;
        } while (!mutableStateFlow.compareAndSet(value, loaded));
        return Unit.INSTANCE;
    }
}
