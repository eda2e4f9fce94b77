/*
 * Reads stored preferences from the dependencies' repository each time load runs.
 */
package unnamed

class SuspendLoader(private val deps: Dependencies) {
    suspend fun load() = deps.repository.loadPreferences()
}
