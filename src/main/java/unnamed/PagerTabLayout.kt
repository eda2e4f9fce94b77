/*
 * Draws a rounded, padded pager tab bar: a surface tinted from the given color hosts PagerTabRow,
 * which gets the pager state and a coroutine scope tied to this composition.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

@Composable
fun PagerTabView(
    color: Color,
    pagerState: PagerState,
    tabs: List<String>
) {
    val selectedTabBackgroundColor = color
    // Compositing 30% black over the given color gives a darker shade of it for the bar
    // background.
    val surfaceColor = Color.Black.copy(alpha = 0.3f).compositeOver(selectedTabBackgroundColor)
    val corner = RoundedCornerShape(pagerTabCornerRadius)

    // The remembered scope is cancelled when PagerTabView leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Surface(
        modifier = Modifier
            .padding(pagerTabPadding)
            .height(pagerTabHeight),
        shape = corner,
        color = surfaceColor
    ) {
        PagerTabRow(
            tabs = tabs,
            pagerState = pagerState,
            scope = coroutineScope
        )
    }
}
