/*
 * Renders a bottom menu as one column of header, options, content, a system icon and an action
 * row, all driven by the constructor's values and callbacks. The invoke function keeps a display
 * value derived from menuItem's progress and total. That value stays frozen while the action row
 * reports a drag through a shared interaction source. The column copies the drag flag into its own
 * state as it composes, so the next recomposition decides whether the display value follows the
 * menu item again.
 */
package unnamed

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.roundToInt

/**
 * Every input is a read-only property, so changed values need a new instance; invoke reads them on
 * each composition.
 */
class BottomMenuContent(
    val menuItem: MenuState,
    val windowSizeClass: WindowSizeClass,
    val isExpanded: Boolean,
    val onDismiss: (Boolean) -> Unit,
    val onSelect: () -> Unit,
    val initialWidth: Int?,
    val initialHeight: Int?,
    val colors: ZoomState,
    val onAction: (Float) -> Unit,
    val isEnabled: Boolean,
    val onShare: () -> Unit,
    val onDelete: () -> Unit,
    val onRename: () -> Unit,
    val isFavorite: Boolean,
    val onMove: () -> Unit,
    val isDownloaded: Boolean,
    val sheetState: DrawerState,
    val onOpen: () -> Unit,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val isLoading: Boolean,
    val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        var displayVolume by remember {
            // Remember has no keys here, so this seed is computed only once for this position; for
            // example, progress 50000 with total 200 gives 0.5 × 200 = 100, and a null total gives
            // 0.
            mutableIntStateOf((menuItem.progress / 1e5f * (menuItem.total ?: 0)).roundToInt())
        }
        var isUserDragging by remember { mutableStateOf(false) }

        // Follow the current value unless the user is dragging.
        if (!isUserDragging) displayVolume = (menuItem.progress / 1e5f * (menuItem.total ?: 0)).roundToInt()

        // The same source is kept across recompositions and handed to MenuActions, so drags
        // reported there surface here as isDragged.
        val interactionSource = remember { MutableInteractionSource() }
        val isDragged by interactionSource.collectIsDraggedAsState()

        val contentModifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()

        val column =
            @Composable {
                Column {
                    // Copies isDragged into isUserDragging while composing; once a drag ends the
                    // flag clears, and the next pass resumes copying the computed value into
                    // displayVolume.
                    if (isDragged) {
                        isUserDragging = true
                    } else {
                        isUserDragging = false
                    }
                    with(AutoSizeTextChangeGroup) {
                        // Dismissing from the header always passes true to onDismiss.
                        MenuHeader(
                            title = menuItem.contentTitle.orEmpty(),
                            windowSizeClass = windowSizeClass,
                            closeClick = { onDismiss.invoke(true) },
                        )
                        MenuOptions(viewModel = menuItem.onClick, onSelect = onSelect)
                        // Receives the same menuItem.onClick as MenuOptions, with onSelect passed
                        // as its scope argument.
                        MenuContent(viewModel = menuItem.onClick, scope = onSelect)
                    }
                    // The colors property is handed over as isSelected.
                    AutoSizeTextChangeGroup.SystemIcon(
                        menuItem = menuItem,
                        initialWidth = initialWidth,
                        initialHeight = initialHeight,
                        isSelected = colors,
                        onAction = onAction,
                    )
                    MenuActions(
                        menuItem = menuItem,
                        isEnabled = isEnabled,
                        onShare = onShare,
                        onDelete = onDelete,
                        onRename = onRename,
                        isFavorite = isFavorite,
                        onMove = onMove,
                        isDownloaded = isDownloaded,
                        isExpanded = isExpanded,
                        sheetState = sheetState,
                        onOpen = onOpen,
                        onClose = onClose,
                        onRetry = onRetry,
                        isLoading = isLoading,
                        onCancel = onCancel,
                        displayVolume = displayVolume,
                        interactionSource = interactionSource,
                    )
                }
            }

        // The column lambda is only invoked here, so all menu rows lay out inside a full-width
        // ConstraintLayout whose height wraps its content.
        ConstraintLayout(modifier = contentModifier) {
            column()
        }
    }
}
