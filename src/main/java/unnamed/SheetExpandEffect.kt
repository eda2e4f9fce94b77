/*
 * When shouldExpand becomes true while the sheet is hidden, first animates the sheet's progress
 * based on its current offset, then records the new visibility and, if expanding, runs the
 * expansion animation from the given offsets.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun SheetExpandEffect(
    shouldExpand: Boolean,
    bottomSheetState: FrameRequester,
    scope: ParseContext,
    collapsedOffset: Int,
    currentOffset: Float,
    onOffsetChange: AnimationMode,
    isVisible: MutableState<Boolean>,
) {
    if (shouldExpand && !isVisible.value) {
        val oldScope = bottomSheetState.target.value
        bottomSheetState.prepare()
        val current = bottomSheetState.offset()
        // Both branches reduce to current < 0f: a negative offset animates to progress 1, any
        // other offset to 0.
        if (current < 0f && oldScope == null || oldScope != null && current < 0f)
            bottomSheetState.animateToProgress(1f)
        else
            bottomSheetState.animateToProgress(0f)
    }
    // Set after the check above, so that check sees the earlier visibility.
    isVisible.value = shouldExpand

    if (shouldExpand) {
        val initiatives = bottomSheetState.fraction()
        bottomSheetState.animateExpansion(
            scope,
            collapsedOffset,
            currentOffset,
            initiatives,
            onOffsetChange
        )
    }
}
