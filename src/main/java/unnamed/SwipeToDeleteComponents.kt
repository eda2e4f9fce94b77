/*
 * Wraps content so it can be swiped away and draws an action strip in the area a swipe uncovers. A
 * remembered removed flag is set by the DraggableStateHolder's onClosed callback. Once that flag
 * is set, AnimatedVisibility collapses the item vertically. Dragging and drawing are handed to
 * SwipeToDeleteContainerContent together with the delete callback and icon settings. ActionIconBox
 * sizes and places its row from a horizontal offset through SwipeOffsetMeasure.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * Swipe to Delete 컨텐츠 컨테이너 컴포넌트
 *
 * @param deleteAction 스왑을 통해 컨텐츠를 삭제하는 콜백
 */
@Composable
fun SwipeToDeleteContainer(
    deleteAction: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = NextoryThemeDefaults.getAdditionalColorScheme().backgroundColor,
    iconRes: Int = R.drawable.ic_delete,
    iconTintColor: Color = NextoryThemeDefaults.getAdditionalColorScheme().iconColor,
    actionIconBoxWidth: Dp = 200.dp,
    content: @Composable () -> Unit
) {
    // Stays false until the holder reports closed, and nothing here resets it.
    var isRemoved by remember { mutableStateOf(false) }

    // Remembered without keys, so a single holder lasts as long as this container stays in
    // composition.
    val stateHolder = remember {
        DraggableStateHolder(
            onClosed = { isRemoved = true }
        )
    }

    // When isRemoved turns true, the item plays the shrink animation instead of disappearing at
    // once.
    AnimatedVisibility(
        visible = !isRemoved,
        exit = shrinkVertically()
    ) {
        BoxWithConstraints(modifier) {
            // The value returned by SwipeToDeleteContainerContent is invoked with this
            // BoxWithConstraints scope as its argument.
            SwipeToDeleteContainerContent(stateHolder, { content() }, backgroundColor.value.toLong(), actionIconBoxWidth, iconRes, iconTintColor, deleteAction)(this)
        }
    }
}

/**
 * 액션 아이콘 컨테이너
 */
@Composable
fun ActionIconBox(
    offset: Float,
    color: Color,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Keyed on offset, so a new measure policy is built whenever the offset changes.
    val offsetMeasure = remember(offset) { SwipeOffsetMeasure(offset) }

    // The background comes after the layout modifier in the chain, so the colour fills only the
    // strip that is |offset| wide.
    Row(
        modifier = modifier.layout(offsetMeasure).background(color),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            content()
        }
    )
}

/** Lays the action box over the part the swipe uncovered: |offset| wide, at the side the item left. */
private class SwipeOffsetMeasure(private val offset: Float) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // For example, offset -120.4 with maxWidth 300 gives width 120, and any offset beyond ±300
        // is clamped to 300.
        val width = abs(offset).roundToInt().coerceIn(0, constraints.maxWidth)
        val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
        return scope.layout(constraints.maxWidth, placeable.height) {
            // A negative offset places the strip flush right, at x = 300 - 120 = 180 in the
            // example, while zero or a positive offset places it at x = 0.
            placeable.place(if (offset < 0) constraints.maxWidth - width else 0, 0)
        }
    }
}
