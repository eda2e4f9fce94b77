/*
 * Renders one lazy list item in one of two layouts, chosen by kind. The layouts are a question
 * row, or a full-width selectable profile row whose padding comes from the window size class. It
 * follows Compose's changed-flags protocol: it fills in the flags for scope and index, and skips
 * the whole item when neither changed. In the row case, the click callback is kept in the
 * composer's remembered slot between recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Lazy list item content: kind 0 shows a question, kind 1 a selectable row.
 */
class LazyItemContentLambda private constructor(
    val kind: Int,
    val items: List<Any?>,
    val windowSizeClass: WindowSizeClass,
    val onItemClick: (Any?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The two constructors differ only in parameter order. The order items, onItemClick,
     * windowSizeClass selects kind 0.
     */
    constructor(
        items: List<Any?>,
        onItemClick: (Any?) -> Unit,
        windowSizeClass: WindowSizeClass,
    ) : this(0, items, windowSizeClass, onItemClick)

    /**
     * The order items, windowSizeClass, onItemClick selects kind 1, the profile row layout.
     */
    constructor(
        items: List<Any?>,
        windowSizeClass: WindowSizeClass,
        onItemClick: (Any?) -> Unit,
    ) : this(1, items, windowSizeClass, onItemClick)

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedFlags: Int,
    ) {
        var flags = changedFlags
        // Mask 6 holds the scope's bits; if the caller left them unset, they become 4 when the
        // scope changed or 2 when it is the same.
        if ((changedFlags and 6) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changedFlags
        }
        // Mask 0x30 holds the index's bits, which become 32 when the index changed or 16 when it
        // is the same.
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128. A result of 146 means the scope and index are
        // unchanged, bit 128 is set and bit 1 is clear. For example, flags 2|16|128 skip when the
        // composer is skipping.
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                flags,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
            )
        }
        when (kind) {
            0 -> {
                // The item at index must be a QuestionState in this layout; any other type fails
                // the cast.
                val item = items[index] as QuestionState
                composer.startReplaceGroup(1736567445)
                ComposeCalls.question(item, onItemClick, windowSizeClass, composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                val profileItem = items[index] as ProfileHolder
                composer.startReplaceGroup(-218013159)
                val modifier =
                    Modifier
                        .fillMaxWidth()
                val v = WindowSizeUtils.padding(windowSizeClass)
                val profileIdentity = profileItem.label
                val slider = profileItem.option
                val d = slider.isSelected
                composer.startReplaceGroup(-1633490746)
                // The callback is rebuilt only when onItemClick or the profile item instance
                // changes, so the row receives the same lambda across recompositions.
                val changed = composer.changed(onItemClick) or composer.changedInstance(profileItem)
                var remembered = composer.rememberedValue()
                if (changed || remembered == Composer.Empty) {
                    // The click argument is ignored, and profileItem.item is passed to onItemClick
                    // instead.
                    remembered = { _: Any? -> onItemClick(profileItem.item) }
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val visible = remembered as (Any?) -> Unit
                composer.endReplaceGroup()
                ComposeCalls.profileSelectorRow(profileIdentity, d, visible, modifier, v.value, slider.description, composer, 0)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
