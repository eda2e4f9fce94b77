/*
 * Contract for handling one action request, with a continuation that lets an implementation
 * suspend and resume as a Kotlin coroutine.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ActionHandler {

    Object handle(ActionRequest actionRequest, ContinuationImpl continuation);
}
