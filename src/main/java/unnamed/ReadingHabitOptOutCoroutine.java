/*
 * Coroutine body that records a reading-habit opt-out for the current user by setting the
 * nx_opt_out_from_reading_habit attribute to true through Blueshift's identifyUser. It uses the
 * context held by the repository's inbox repository. Any failure is caught and returned as a
 * FailureResult instead of thrown, except cancellation, which is rethrown so the coroutine still
 * cancels.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.blueshift.Blueshift;

import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadingHabitOptOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final InAppMessageRepository repository;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope passed to create is kept on the new instance, and invokeSuspend reads it back.
        ReadingHabitOptOutCoroutine coroutine = new ReadingHabitOptOutCoroutine(this.repository, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ReadingHabitOptOutCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        InAppMessageRepository repository = this.repository;
        Object result;
        // Every step from reading the inbox repository through identifyUser runs inside the try,
        // so a failure anywhere there becomes a failure result.
        try {
            BlueshiftInboxRepository inbox = repository.inboxRepository;
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("nx_opt_out_from_reading_habit", Boolean.TRUE);
            Blueshift.getInstance(inbox.context).identifyUser(attributes, false);
            result = ResultUnwrapper.success(Unit.INSTANCE);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable exception = ResultFailureExtractor.exceptionOrNull(result);
        if (exception != null) {
            // Cancellation must propagate rather than become an ordinary failure value.
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
            result = new FailureResult(exception);
        }
        return result;
    }

    public ReadingHabitOptOutCoroutine(InAppMessageRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }
}
