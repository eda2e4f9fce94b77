/*
 * Modifier element and node that call onVisible(index) once when the requested edges of a laid-out
 * element are not clipped. create copies the element's settings into a new node and update copies
 * them into the existing one, keeping the reported flag only while the index is unchanged. On each
 * positioning pass the node compares its clipped bounds in the root with its full position and
 * size.
 */
package com.mirarel.nextory.common.compose.material3.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * As a data class its equals covers all six fields, the onVisible lambda included.
 */
data class OnVisibleElement(
    val index: Int,
    val isTopVisible: Boolean,
    val isBottomVisible: Boolean,
    val isLeftVisible: Boolean,
    val isRightVisible: Boolean,
    val onVisible: (Int) -> Unit,
) : ModifierNodeElement<OnVisibleNode>() {
    override fun create(): OnVisibleNode {
        val node = OnVisibleNode()
        node.index = index
        node.isTopVisible = isTopVisible
        node.isBottomVisible = isBottomVisible
        node.isLeftVisible = isLeftVisible
        node.isRightVisible = isRightVisible
        node.onVisible = onVisible
        node.hasReportedVisibility = false
        return node
    }

    override fun update(node: OnVisibleNode) {
        // The reported state only survives while the index stays the same.
        node.hasReportedVisibility = index == node.index && node.hasReportedVisibility
        node.index = index
        node.isTopVisible = isTopVisible
        node.isBottomVisible = isBottomVisible
        node.isLeftVisible = isLeftVisible
        node.isRightVisible = isRightVisible
        node.onVisible = onVisible
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "verticallyVisible"
        properties["isTopVisible"] = isTopVisible
        properties["isBottomVisible"] = isBottomVisible
        properties["isLeftVisible"] = isLeftVisible
        properties["isRightVisible"] = isRightVisible
        properties["onVisible"] = onVisible
    }
}

/**
 * Calls onVisible(index) once, the first time every edge the flags ask for lies inside the part of
 * the node that its parents leave visible.
 */
class OnVisibleNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    var index = 0
    var isTopVisible = false
    var isBottomVisible = false
    var isLeftVisible = false
    var isRightVisible = false
    var onVisible: (Int) -> Unit = {}
    var hasReportedVisibility = false

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (hasReportedVisibility || !coordinates.isAttached) return
        val shown = coordinates.boundsInRoot()
        // An empty clipped area means nothing of the node is shown.
        if (shown.width <= 0f || shown.height <= 0f) return
        val pos = coordinates.positionInRoot()
        val size = coordinates.size
        // Each flag enables one edge test with half a pixel of slack: a node at y 100 with height
        // 50 passes the top test when shown.top <= 100.5 and the bottom test when shown.bottom >=
        // 149.5.
        if ((!isTopVisible || shown.top <= pos.y + 0.5f) &&
            (!isBottomVisible || shown.bottom >= pos.y + size.height - 0.5f) &&
            (!isLeftVisible || shown.left <= pos.x + 0.5f) &&
            (!isRightVisible || shown.right >= pos.x + size.width - 0.5f)
        ) {
            // Set before the callback so one index reports at most once.
            hasReportedVisibility = true
            onVisible(index)
        }
    }
}
