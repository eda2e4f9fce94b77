package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

@Composable
fun ColumnScope.OngoingProductGridItemContent(
    product: LibraryProduct,
    onClick: () -> Unit,
) {
    val modifier = Modifier.fillMaxSize()
    val density = androidx.compose.ui.platform.LocalDensity.current
    val density2 = remember { DensityState(density) }
    val measurer = remember { ComposerSlotCursor() }
    val verticalExpanded = remember { mutableStateOf(false) }
    val expandedState = remember { LayoutStateCallback(measurer) }
    // neverEqualPolicy makes every write of Unit count as a change, so setting this value forces a
    // new layout pass.
    val layoutInvalidation = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // keyed on the measurer and the fixed value 257
    val arrangement = remember(density2, 257) {
        CardMeasurePolicy(layoutInvalidation, density2, expandedState, verticalExpanded)
    }
    // Remembered once, so clicks toggle the same expanded flag and callback throughout the item's
    // lifetime.
    val onClick2 = remember { ToggleStateAction(verticalExpanded, expandedState) }
    // The semantics object is rebuilt only when density2 changes.
    val semantics = remember(density2) { CardSemantics(density2) }
    val modifier2 = modifier.semantics(mergeDescendants = false, properties = semantics)

    // MultiMeasureLayout lets the measure policy measure its children more than once per pass.
    androidx.compose.ui.layout.MultiMeasureLayout(
        modifier = modifier2,
        content = { ProductHeaderContent(layoutInvalidation, measurer, onClick2, product, onClick) },
        measurePolicy = arrangement,
    )
}
