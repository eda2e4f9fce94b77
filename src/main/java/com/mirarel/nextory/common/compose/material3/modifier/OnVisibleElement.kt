package com.mirarel.nextory.common.compose.material3.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.mirarel.nextory.common.compose.material3.modifier.OnVisibleModifier

/**
 * As a data class, equality covers every field, including the lambda, so Compose calls update
 * whenever any of them changes.
 */
private data class OnVisibleElement(
    val index: Int,
    val isTopVisible: Boolean,
    val isBottomVisible: Boolean,
    val isLeftVisible: Boolean,
    val isRightVisible: Boolean,
    val onVisible: (Int) -> Unit,
) : ModifierNodeElement<OnVisibleModifier>() {
    override fun create(): OnVisibleModifier {
        val node = OnVisibleModifier()
        node.index = index
        node.isTopVisible = isTopVisible
        node.isBottomVisible = isBottomVisible
        node.isLeftVisible = isLeftVisible
        node.isRightVisible = isRightVisible
        node.onVisible = onVisible
        // A new node has not reported yet, so its first visibility check can fire onVisible.
        node.hasReportedVisibility = false
        return node
    }

    /**
     * Example: a node that already reported index 3 and is now given index 4 is reset and may
     * report again; given 3 once more, it stays silent.
     */
    override fun update(node: OnVisibleModifier) {
        // The reported state only survives while the index stays the same.
        node.hasReportedVisibility = index == node.index && node.hasReportedVisibility
        node.index = index
        node.isTopVisible = isTopVisible
        node.isBottomVisible = isBottomVisible
        node.isLeftVisible = isLeftVisible
        node.isRightVisible = isRightVisible
        node.onVisible = onVisible
    }

    /**
     * The onVisible lambda is included so tooling can inspect it; the index is not listed.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "verticallyVisible"
        properties["isTopVisible"] = isTopVisible
        properties["isBottomVisible"] = isBottomVisible
        properties["isLeftVisible"] = isLeftVisible
        properties["isRightVisible"] = isRightVisible
        properties["onVisible"] = onVisible
    }
}
