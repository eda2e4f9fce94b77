@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.widgets.Optimizer

/**
 * Measure policy of the series card's ConstraintLayout: measures the children through [measurer]
 * against [constraintSet]; reading [contentTracker] and [remeasureRequester] makes a change of
 * either remeasure, with the solver's standard optimization (257, the card's remember key).
 */
internal class SeriesCardMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequester: MutableState<Boolean>,
    @JvmField val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
        remeasureRequester.value
        return layout(size.width, size.height) { val scope = this; with(measurer) { scope.performLayout(measurables) } }
    }
}

/** Run when the card's helpers changed: marks the constraint set dirty and asks for a remeasure. */
internal class SeriesCardClick(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        constraintSet.knownDirty = true
        remeasureRequester.value = !remeasureRequester.value
    }
}

/** Semantics of the card's layout: exposes [measurer] as its design info provider (tooling). */
internal class SeriesCardSemantics(private val measurer: Measurer, @JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = ComposeCalls.designInfoProvider(receiver, measurer)
}
