/*
 * A two-argument suspend lambda that reads the current string from state and, if it is non-empty,
 * shows it as a toast in context and then runs the callback. invoke starts a fresh copy via create
 * and returns the unit value whatever invokeSuspend produced.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastOnValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final Context context;
    public final NavigateBackAction callback;

    public ToastOnValueAction(final State state, final Context context, final NavigateBackAction callback, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final NavigateBackAction callback = this.callback;
        // The scope argument o is not stored; the copy carries only state, context and callback.
        return new ToastOnValueAction(state, context, callback, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ToastOnValueAction toastOnValueAction = (ToastOnValueAction)this.create((CoroutineScope)o, (Continuation)o2);
        final eS3 unit = eS3.a;
        toastOnValueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        xw1.H(o);
        // The value is cast to String, so state must hold a String or null; any other type throws
        // ClassCastException.
        final String s = (String)this.state.getValue();
        // A null or empty value does nothing, so the callback runs only after a toast has been
        // shown: "Saved" shows a toast and then calls back, while "" skips both.
        if (s != null && s.length() > 0) {
            AppNotificationsActions.showToast(this.context, s);
            this.callback.invoke();
        }
        return eS3.a;
    }
}
