/*
 * Turns a numeric upstream value into a DAO observation and forwards each distinct emission to the
 * collector, suspending until that inner flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class ThemeSelectionFlow(
    private val variant: Int,
    private val repository: ThemeCollectionRepository,
    private val themeId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast throws if value is not a Number. Narrowing to Int later wraps large values, so
        // 4294967297 becomes 1.
        val long = (value as Number).toLong()
        // Variant 0 observes the theme collection; any other variant observes product selections.
        when (variant) {
            0 -> collector.emitAll(repository.themeCollectionDao.observeTheme(long.toInt(), themeId).distinctUntilChanged())
            else -> collector.emitAll(repository.productSelectionDao.observeProductSelections(long.toInt(), themeId).distinctUntilChanged())
        }
    }
}
