/*
 * Calls the given suspending block directly in the caller's coroutine.
 */
package unnamed

suspend fun invokeBlock(block: suspend () -> Unit) = block()
