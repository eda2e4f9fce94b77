/*
 * Contract for one suspend operation whose continuation is passed in explicitly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object runSuspend(Continuation continuation);
}
