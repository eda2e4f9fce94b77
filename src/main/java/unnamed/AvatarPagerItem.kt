/*
 * Builds the pages of a pager of avatar images. Each page loads its avatar URL and slides the
 * image sideways through a graphics layer as the pager scrolls. The offset is a derived state that
 * is read only inside the layer block, so scrolling changes the layer's translation without
 * recomposing the page.
 */
package unnamed

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale

/**
 * The returned lambda is the pager's page content. Index must be a valid position in avatars, and
 * each page builds its image request once and keeps it while it stays composed.
 */
fun avatarPagerItem(
    context: Context,
    avatars: List<AvatarItem>,
    pagerState: PagerState,
    avatarSize: Float,
): @Composable PagerScope.(Int) -> Unit = { index ->
    val imageRequest = remember { ImageRequest.Builder(context).data(avatars[index].avatarUrl).build() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTagFor("AvatarScreen.Avatar_Id_$index"),
        contentAlignment = Alignment.Center,
    ) {
        // For example, on page 2 with an offset fraction of 0.25, page 3 with avatarSize 100 gets
        // (2 - 3 + 0.25) * 100 / 2 = -37.5.
        val avatarOffset = remember { derivedStateOf { getAvatarOffset(index, avatarSize, pagerState) } }
        val layerBlock = remember<GraphicsLayerScope.() -> Unit> {
            { translationX = avatarOffset.value }
        }
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier.graphicsLayer(layerBlock),
            contentScale = ContentScale.Inside,
        )
    }
}

/**
 * How far page [index] is shifted sideways while the pager scrolls: half its distance from the
 * current scroll position, in pages, times [avatarSize], so avatars glide at half the pager's pace.
 */
private fun getAvatarOffset(index: Int, avatarSize: Float, pagerState: PagerState): Float =
    (pagerState.currentPage - index + pagerState.currentPageOffsetFraction) * avatarSize / 2
