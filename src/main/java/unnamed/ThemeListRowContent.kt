/*
 * Emits a row of ten skeleton theme items, top aligned with fixed spacing and horizontal padding
 * for the window size class. The row node is built by hand: a row measure policy, the current
 * composition locals, the key hash and the materialized modifier are applied to a reusable layout
 * node, and the items are emitted as its children. The selected flag goes only to the first item
 * and is true only when isDisabled is true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.ComposerKt

class ThemeListRowContent(
    val modifier: Modifier,
    val windowSizeClass: WindowSizeClass,
    val items: FloatProvider,
    val content: () -> Unit
) : (Boolean, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        isLoading: Boolean,
        isDisabled: Boolean,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Each parameter gets its own bits: isLoading records 4 or 2 under mask 6, and isDisabled
        // records 32 or 16 under mask 48.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(isLoading)) 4 else 2
        }
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(isDisabled)) 32 else 16
        }
        // The body is skipped only when the bits under mask 147 equal 146 and skipping is allowed;
        // changed = 144 gives 144 and runs.
        if ((changed and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(
                    -1571301191,
                    changed,
                    -1,
                    "com.mirarel.nextory.common.compose.material3.list.ThemeListRow.<anonymous> (ThemeListRow.kt:46)"
                )
            }
            // With unbounded set to true, the row may measure wider than the incoming constraints
            // and stays anchored top start, so ten items can run past the visible width.
            val rowModifier = modifier
                .wrapContentSize(Alignment.TopStart, true)
                .padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass))
            val arrangement = Arrangement.spacedBy(Dimens.rowSpacing)
            val alignment = Alignment.Top
            val rowPolicy = RowKt.rowMeasurePolicy(
                arrangement,
                alignment,
                composer,
                6
            )
            // The key hash and the locals are read before the node is started so they can be
            // attached to it below.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap = composer.currentCompositionLocalMap
            val finalModifier = composer.materializeModifier(rowModifier)
            val factory = ComposeUiNode.Companion
            val constructor = factory.Constructor
            // With no applier, invalidApplier stops composition before any node is created.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on later runs the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.constructor_impl(composer)
            val modifierUpdate = LayoutHelpers.applyPolicyAndLocals(
                factory,
                composer3,
                rowPolicy,
                composer3,
                compositionLocalMap
            )
            // The key hash is stored and applied only on first insertion or when it differs from
            // the value stored in that slot.
            if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateAndApply(
                    compositeKeyHash,
                    composer3,
                    compositeKeyHash,
                    modifierUpdate
                )
            }
            Updater.set_impl_2(composer3, finalModifier, factory.SetModifier)
            // This group has no matching end call here; endReplaceGroupAndNode closes it along
            // with the node, and its result decides whether traceEventEnd runs.
            composer.startReplaceGroup(318170185)
            for (index in 0 until 10) {
                val selected = index == 0 && isDisabled
                // Mask 14 passes the isLoading bits on to each item; for example, changed = 20
                // gives 4.
                val uiState = changed and 14
                ThemeCollectionItemView.themeCollectionItemSkeleton(
                    isLoading,
                    items,
                    selected,
                    content,
                    null,
                    composer,
                    uiState
                )
            }
            if (ComposeHelpers.endReplaceGroupAndNode(composer)) {
                androidx.compose.runtime.ComposerKt.traceEventEnd()
            }
        }
    }
}
