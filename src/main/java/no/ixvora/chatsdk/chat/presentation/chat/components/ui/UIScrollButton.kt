/*
 * Draws a round 36dp chevron button that moves a PagerState one page left or right on each tap.
 * The scroll runs in the caller's coroutine scope because animateScrollToPage suspends. The bounds
 * check relies on listSize, so the caller must keep it equal to the pager's page count.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.mirarel.nextory.R
import com.google.accompanist.pager.PagerState

private const val imageContentDescription = "image"

@Composable
fun ScrollButton(
    listSize: Int,
    state: PagerState,
    scope: CoroutineScope,
    isRight: Boolean
) {
    val modifier = Modifier
        .size(36.dp)
        .clickable {
            // With listSize 3, a right tap on page 2 does nothing, and so does a left tap on page
            // 0. An offset of 0f lands exactly on the page.
            scope.launch {
                // Step one item towards the chosen side, staying within the list bounds
                if (isRight && listSize - 1 > state.currentPage) {
                    state.animateScrollToPage(state.currentPage + 1, 0f)
                } else if (!isRight && state.currentPage > 0) {
                    state.animateScrollToPage(state.currentPage - 1, 0f)
                }
            }
        }
    Surface(
        modifier = modifier,
        shape = CircleShape,
        elevation = 6.dp
    ) {
        // isRight picks the chevron direction, and ContentScale.Inside keeps the icon from being
        // scaled up past its own size.
        Image(
            imageVector = ImageVector.vectorResource(
                if (isRight) R.drawable.ic_chevron_right else R.drawable.ic_chevron_left
            ),
            contentDescription = imageContentDescription,
            contentScale = ContentScale.Inside
        )
    }
}
