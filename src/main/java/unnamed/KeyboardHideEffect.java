/*
 * A coroutine body that hides the software keyboard when a boolean State reads true. create copies
 * the captured state and controller onto a new continuation, invoke runs that copy once, and
 * invokeSuspend does the check without suspending.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class KeyboardHideEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final SoftwareKeyboardController controller;

    public KeyboardHideEffect(State state, SoftwareKeyboardController softwareKeyboardController, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.controller = softwareKeyboardController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyboardHideEffect(this.state, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance per call keeps the captured fields bound to the caller's continuation.
        KeyboardHideEffect effect = (KeyboardHideEffect) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        if ((Boolean) this.state.getValue()) {
            SoftwareKeyboardController keyboardController = this.controller;
            // With no keyboard controller available, the effect does nothing.
            if (keyboardController != null) {
                keyboardController.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
