/*
 * Adapts a composable body into a three-argument function of padding, composer and change flags,
 * so it can be passed where content of that compiled shape is expected. The body lays out a
 * full-size, centered LazyColumn whose insets combine the incoming padding with Dimens2 spacing,
 * and fills it from a remembered MultiSwitchLambda built from the four constructor values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function3

class AllReviewsScreenContent(
    val horizontalPadding: Float,
    val callbacks: LazyPagingItems<*>,
    val screenState: ReviewsContentState,
    val windowSizeClass: WindowSizeClass,
    val dataSource: NavigationCallbacks
) : Function3<PaddingValues, Composer, Int, Unit> {
    // The body is a composable lambda; invoke hands it the compiled (padding, composer, changed) call.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(contentPadding: PaddingValues, composer: Composer, i: Int) =
        (body as Function3<PaddingValues, Composer, Int, Unit>).invoke(contentPadding, composer, i)

    /**
     * remember is keyed on all four of those values, so the item builder is recreated only when
     * one changes; horizontalPadding is not a key. With horizontalPadding 16, the list gets 16.dp
     * on each side and a top inset of the incoming top padding plus listTopSpacing.
     */
    private val body: @Composable (PaddingValues) -> Unit = { contentPadding ->
        val contentPadding2 = contentPadding
        val horizontalAlignment = Alignment.CenterHorizontally
        val content = remember(
            callbacks,
            screenState,
            windowSizeClass,
            dataSource
        ) { MultiSwitchLambda(callbacks,screenState,windowSizeClass,dataSource, 2) }
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(Dp(horizontalPadding), contentPadding2.calculateTopPadding() + Dimens2.listTopSpacing, Dp(horizontalPadding), contentPadding2.calculateBottomPadding() + Dimens2.listBottomSpacing), verticalArrangement = Arrangement.spacedBy(Dimens2.listItemSpacing), horizontalAlignment = horizontalAlignment, content = { content(this) })
    }
}
