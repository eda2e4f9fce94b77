package unnamed

import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ThemeSelectionFlow(
    private val variant: Int,
    private val repository: TextAndImageBuilder,
    private val themeId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The incoming value must be a Number, or the cast throws; it is narrowed to Int below, so
        // values outside the Int range wrap.
        val long = (value as Number).toLong()
        // Variant 0 observes the theme collection through tertiary; any other variant observes
        // product selections through secondary.
        when (variant) {
            0 -> collector.emitAll(DebouncedFlowMapper(((repository.holder as MultiRoleHolder).tertiary as ThemeCollectionDao).observeTheme(long.toInt(), themeId), 20))
            else -> collector.emitAll(DebouncedFlowMapper(((repository.holder as MultiRoleHolder).secondary as ThemeProductSelectionDao).observeProductSelections(long.toInt(), themeId), 21))
        }
    }
}
