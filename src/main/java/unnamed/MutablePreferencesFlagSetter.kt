/*
 * Runs the given edit on this set, then freezes the returned mutable set and returns it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

suspend fun PreferenceSet.setMutableFlag(block: suspend (PreferenceSet) -> PreferenceSet): PreferenceSet {
        val result = block(this)
        ((result as MutablePreferenceSet).frozen.value as AtomicBoolean).set(true)
        return result
    }
