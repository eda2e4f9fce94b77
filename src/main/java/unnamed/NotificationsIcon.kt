package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics

@Suppress("DEPRECATION")
@Composable
fun NotificationsIcon(
    numNotifications: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.background,
    interactionSource: MutableInteractionSource,
) {
    val density = LocalDensity.current
    // The adjuster is remembered without a key, so it keeps the density read on first composition
    // even if LocalDensity changes later.
    val densityAdjuster = remember { DensityAdjuster(density) }
    val iterator = remember { SlotTableIterator() }
    val iconData = remember { mutableStateOf(false) }
    val iteratorLayoutData = remember { IteratorLayoutData(iterator) }
    // neverEqualPolicy makes every write to this state count as a change even though the value is
    // always Unit, so writing it triggers readers again.
    val measureResult = remember { mutableStateOf(Unit, neverEqualPolicy()) }

    // The measure policy is rebuilt whenever the density adjuster changes.
    val popupPositionProviderData = remember(densityAdjuster, 257) {
        PopupPositionProviderData(measureResult, densityAdjuster, iteratorLayoutData, iconData, 0)
    }
    val popupContentAction = remember { PopupContentAction(iconData, iteratorLayoutData, 0) }
    // Semantics properties are rebuilt only when densityAdjuster changes.
    val windowDimensions = remember(densityAdjuster) { WindowDimensions(densityAdjuster, 0) }

    MultiMeasureLayout(
        modifier = modifier.semantics(
            mergeDescendants = false,
            properties = windowDimensions,
        ),
        content = {
            SystemBarInsets(
                measureResult,
                iterator,
                popupContentAction,
                onClick,
                interactionSource,
                numNotifications,
                tint,
            )
        },
        measurePolicy = popupPositionProviderData,
    )
}
