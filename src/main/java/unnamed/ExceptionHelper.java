/*
 * Lets several threads collect errors into one AtomicReference until it is closed. addException
 * merges each new error with the earlier ones; terminate swaps in the NO_FURTHER_EXCEPTIONS marker
 * and returns what had gathered, after which addException refuses further errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {

    public static final TerminalException NO_FURTHER_EXCEPTIONS = new TerminalException("No further exceptions");

    /**
     * Returns false after terminate. With an empty reference, A is stored as is; adding B next
     * stores CompositeException(A, B).
     */
    public static boolean addException(AtomicReference atomicReference, Throwable th) {
        Throwable th2;
        Throwable terminalException;
        do {
            th2 = (Throwable) atomicReference.get();
            if (th2 == NO_FURTHER_EXCEPTIONS) {
                return false;
            }
            if (th2 == null) {
                terminalException = th;
            } else {
                terminalException = new CompositeException(th2, th);
            }
        } while (!PathShapes2.casReplace(atomicReference, th2, terminalException));
        return true;
    }

    /**
     * A second call returns the marker itself, so callers must compare the result against
     * NO_FURTHER_EXCEPTIONS.
     */
    public static Throwable terminate(AtomicReference atomicReference) {
        Throwable th = (Throwable) atomicReference.get();
        TerminalException terminalException = NO_FURTHER_EXCEPTIONS;
        if (th != terminalException) {
            th = (Throwable) atomicReference.getAndSet(terminalException);
        }
        return th;
    }

    /**
     * Errors are thrown here; any other throwable comes back as a RuntimeException for the caller
     * to throw.
     */
    public static RuntimeException wrapOrThrow(Throwable th) {
        if (th instanceof Error) {
            throw ((Error) th);
        } else if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        } else {
            return new RuntimeException(th);
        }
    }
}
