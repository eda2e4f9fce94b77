/*
 * Suspend lambda of three arguments that pairs an elapsed time with a combined flag. invoke
 * unpacks the long and boolean arguments, makes a fresh instance carrying the same keepAlive and
 * the given continuation, stores the arguments in its fields and runs invokeSuspend at once, which
 * returns the Pair directly and never suspends. The receiver's own fields are left untouched, so
 * one instance can be invoked repeatedly.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Suspend lambda over elapsed time and a running flag that yields a Pair of the elapsed value
 * and keepAlive || running. Both modes behave the same.
 */
public final class TimedFlagFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Only selects between branches; mode 0 creates instances with mode 0 and any other mode
     * creates instances with mode 1.
     */
    public final int mode;
    public final boolean keepAlive;
    /**
     * Set by invoke on the new instance before invokeSuspend reads them; on the receiver they keep
     * their defaults of 0 and false.
     */
    public long elapsed;
    public boolean isRunning;

    public TimedFlagFunction(boolean keepAlive, Continuation continuation, int mode) {
        // Arity 3 matches the three arguments invoke receives.
        super(3, continuation);
        this.mode = mode;
        this.keepAlive = keepAlive;
    }

    @Override
    public final Object invoke(Object elapsedArg, Object runningArg, Object continuationArg) {
        switch (this.mode) {
            case 0: {
                long elapsedValue = ((Number) elapsedArg).longValue();
                boolean running = ((Boolean) runningArg).booleanValue();
                Continuation continuation = (Continuation) continuationArg;
                TimedFlagFunction function = new TimedFlagFunction(this.keepAlive, continuation, 0);
                function.elapsed = elapsedValue;
                function.isRunning = running;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                long elapsedValue = ((Number) elapsedArg).longValue();
                boolean running = ((Boolean) runningArg).booleanValue();
                Continuation continuation = (Continuation) continuationArg;
                TimedFlagFunction function = new TimedFlagFunction(this.keepAlive, continuation, 1);
                function.elapsed = elapsedValue;
                function.isRunning = running;
                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, before any field is read. Example: keepAlive
                // false, elapsed 1200 and running true give Pair(1200, true).
                ResultKt.throwOnFailure(result);
                long elapsedValue = this.elapsed;
                boolean running = this.isRunning;
                Long elapsedBoxed = new Long(elapsedValue);
                // The flag is set when either keepAlive or the running state is on
                Boolean flag = Boolean.valueOf(this.keepAlive || running);
                return new Pair(elapsedBoxed, flag);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                long elapsedValue = this.elapsed;
                boolean running = this.isRunning;
                Long elapsedBoxed = new Long(elapsedValue);
                Boolean flag = Boolean.valueOf(this.keepAlive || running);
                return new Pair(elapsedBoxed, flag);
            }
        }
    }
}
