/*
 * Draws a vertical lazy list of full-width cards, one per item, or a fixed set of placeholder
 * cards while showPlaceholder is true. TeenageCategoryList builds the list body once for each
 * change in its four inputs and passes it to LazyColumn. Each row wraps ItemSkeleton in a
 * clickable Box, and the Box sends taps to onSkeletonClick or onItemClick depending on the mode.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The container colour is the theme's card container colour at alpha 0.5, and the corners use
 * Dimens.cardCornerRadius.
 */
@Composable
fun ItemSkeleton(showPlaceholder: Boolean) {
    val modifier = Modifier.fillMaxWidth()
    val colors = CardDefaults.cardColors(
        containerColor = NextoryThemeDefaults.getAdditionalColorScheme().cardContainer.copy(
            0.5f
        )
    )
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = colors,
    ) {
        // A placeholder card keeps a fixed height while its content is missing.
        if (showPlaceholder) Spacer(Modifier.height(72.dp))
    }
}

@Composable
fun TeenageCategoryList(
    items: List<*>,
    onItemClick: (Any) -> Unit,
    modifier: Modifier,
    onSkeletonClick: (Any) -> Unit = {},
    contentPadding: PaddingValues,
    showPlaceholder: Boolean
) {
    // Keying remember on these four values hands LazyColumn the same content lambda across
    // recompositions. A change to any one of them builds a new lambda.
    val listContent = remember(
        showPlaceholder,
        items,
        onSkeletonClick,
        onItemClick
    ) {
        val content: LazyListScope.() -> Unit = {
            // With no items yet, placeholder cards stand in; each row (or placeholder) passes its click on.
            val rows: List<Any?> = if (showPlaceholder) List(SKELETON_COUNT) { it } else items
            items(rows) { item ->
                Box(Modifier.clickable { if (showPlaceholder) onSkeletonClick(item!!) else onItemClick(item!!) }) {
                    ItemSkeleton(showPlaceholder)
                }
            }
        }
        content
    }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Dimens.verticalGap),
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        content = listContent
    )
}

/**
 * Sets how many placeholder rows appear while showPlaceholder is true.
 */
private const val SKELETON_COUNT = 3
