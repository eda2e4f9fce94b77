package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ItemSkeleton(showPlaceholder: Boolean) {
    val modifier = Modifier.fillMaxWidth()
    // The container colour is the theme card colour at half alpha, so skeleton cards look lighter
    // than loaded ones.
    val colors = CardDefaults.cardColors(
        containerColor = NextoryThemeDefaults.getAdditionalColorScheme().cardContainer.copy(
            0.5f
        )
    )
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = colors,
        content = SkeletonContentFactory(visible = showPlaceholder)
    )
}

@Composable
fun TeenageCategoryList(
    items: List<*>,
    onItemClick: (Any) -> Unit,
    modifier: Modifier,
    onSkeletonClick: (Any) -> Unit = remember { NoOpClickHandler(25) },
    contentPadding: PaddingValues,
    showPlaceholder: Boolean
) {
    // The list builder is rebuilt only when one of these four inputs changes identity; passing new
    // lambda instances each time forces a rebuild.
    val listContent = remember(
        showPlaceholder,
        items,
        onSkeletonClick,
        onItemClick
    ) { ListContentFactory(showPlaceholder, items, onSkeletonClick, onItemClick) }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Dimens.verticalGap),
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        content = listContent
    )
}
