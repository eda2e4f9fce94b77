/*
 * Coroutine body that turns the error stored in a SignInState into values for three Compose state
 * holders. Email and password validation failures become localized strings in their own holders,
 * and any other Throwable goes into the general holder as is. It runs to completion without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.login.exception.InvalidEmailException;
import com.mirarel.nextory.models.login.exception.InvalidPasswordException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInState signInState;
    public final Context context;
    public final MutableState emailError;
    public final MutableState passwordError;
    public final MutableState generalError;

    /**
     * Keeps the three MutableState holders by reference, so its writes are seen by every reader of
     * the same holders; SuspendLambda is given arity 2.
     */
    public ContextEffect(SignInState signInState, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.signInState = signInState;
        this.context = context;
        this.emailError = mutableState;
        this.passwordError = mutableState2;
        this.generalError = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured state and the given continuation, so each
        // run has its own coroutine object.
        return new ContextEffect(this.signInState, this.context, this.emailError, this.passwordError, this.generalError, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result, before any holder is touched.
        ResultKt.throwOnFailure(obj);
        Throwable signupError = this.signInState.getError();
        // A null error writes nothing, leaving all three holders as they were.
        if (signupError != null) {
            if (signupError instanceof InvalidEmailException) {
                String message = this.context.getString(R.string.signup_error_invalid_email);
                this.emailError.setValue(message);
            } else if (signupError instanceof InvalidPasswordException) {
                String message = this.context.getString(R.string.signup_error_password_length);
                this.passwordError.setValue(message);
            } else {
                // Unlike the two branches above, this stores the Throwable itself rather than a
                // string.
                this.generalError.setValue(signupError);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored by create; the new instance's body runs directly with
        // Unit.
        ContextEffect effect = (ContextEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
