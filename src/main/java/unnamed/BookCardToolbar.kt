/*
 * Shows a book page header that fades out as the page scrolls, plus a compact top bar that fades
 * in once the header has collapsed. BookCardToolbar builds a ScrollProgress from three inputs: the
 * scroll state, the toolbar height (top inset plus the cover height), and the measured header
 * height. It pushes the progress's system bar style to LocalSystemBarsController, then hands the
 * progress to CollapsingToolbar. CollapsingToolbar reports the header's measured height back
 * through onHeaderHeightChanged, which rebuilds ScrollProgress with that height.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.models.product.ProductType

@Composable
fun BookCardToolbar(
    state: ScrollState,
    windowSizeClass: WindowSizeClass,
    productDetails: ProductDetails,
    isProductInTrustedParentalHarmSet: Boolean,
    onBackClick: NavigateBackAction,
    onActionClick: () -> Unit,
    onShareClick: () -> Unit,
    onPictureLoad: () -> Unit,
    onNotifyMeClick: () -> Unit,
    ) {
    val localDensity = LocalDensity.current
    val COVER_HEIGHT = 64.dp
    // the toolbar also covers the top safe-drawing inset
    val toolbarHeight = WindowInsets.safeDrawing.only(WindowInsetsSides.Top).asPaddingValues()
        .calculateTopPadding() + COVER_HEIGHT
    // Converts toolbarHeight to pixels: a 24.dp inset gives 88.dp, which at density 2.75 rounds to
    // 242 px, so coverHeight is 242f.
    val coverHeight = with(localDensity) { toolbarHeight.roundToPx() }.toFloat()

    // Header height in pixels; it is 300f only until the header's first layout reports its real
    // height.
    val dynamicTopPadding = remember { mutableFloatStateOf(300f) }

    // Because dynamicTopPadding.floatValue is a remember key, each newly reported header height
    // rebuilds the derived ScrollProgress.
    val scrollProgress = remember(coverHeight, dynamicTopPadding.floatValue, state) {
        derivedStateOf {
            ScrollProgress(
                toolbarHeight = toolbarHeight,
                coverHeight = coverHeight,
                scrollValue = state,
                coverOffset = dynamicTopPadding.floatValue,
            )
        }
    }
    val systemBarsStyle = remember(scrollProgress.value) {
        derivedStateOf { scrollProgress.value.systemBarsStyle }
    }
    // Runs on each composition of this function, so the system bars follow the current scroll
    // position.
    LocalSystemBarsController.current.setStyle(systemBarsStyle.value)

    CollapsingToolbar(
        windowSizeClass = windowSizeClass,
        scroll = scrollProgress.value,
        productCover = productDetails.productCover,
        productType = productDetails.productType as ProductType?,
        bookTitle = productDetails.bookTitle,
        productLabel = productDetails.availability,
        isUpcoming = productDetails.isAudiobookUpcoming,
        isProductInTrustedParentalHarmSet = isProductInTrustedParentalHarmSet,
        onBackClick = onBackClick,
        onActionClick = onActionClick,
        onShareClick = onShareClick,
        onPictureLoad = onPictureLoad,
        onHeaderHeightChanged = { height -> dynamicTopPadding.floatValue = height },
        onNotifyMeClick = onNotifyMeClick,
    )
}

@Composable
fun CollapsingToolbar(
    windowSizeClass: WindowSizeClass,
    scroll: ScrollProgress,
    productCover: BookCover,
    productType: ProductType?,
    bookTitle: String,
    productLabel: ProductLabel,
    isUpcoming: Boolean,
    isProductInTrustedParentalHarmSet: Boolean,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    onShareClick: () -> Unit,
    onPictureLoad: () -> Unit,
    onHeaderHeightChanged: (Float) -> Unit,
    onNotifyMeClick: () -> Unit,
) {
    val showTopBar = remember(scroll) { derivedStateOf { scroll.isCollapsed } }

    // Box draws its children in order, so the back button sits over the header and the compact bar
    // sits over both.
    Box {
        // Gets the same inset plus 64.dp height as toolbarHeight. Alpha is 1 minus progress, so
        // progress 0.25 gives alpha 0.75, and each layout sends its pixel height upward.
        BookCardHeader(
            windowSizeClass,
            bookTitle,
            Book(productCover.imageUrl),
            productLabel,
            isProductInTrustedParentalHarmSet,
            WindowInsets.safeDrawing.only(WindowInsetsSides.Top).asPaddingValues().calculateTopPadding() + 64.dp,
            onPictureLoad,
            onNotifyMeClick,
            Modifier
                .graphicsLayer { alpha = 1f - scroll.progress }
                .onGloballyPositioned { coordinates -> onHeaderHeightChanged(coordinates.size.height.toFloat()) },
        )
        // Sits outside AnimatedVisibility, so the back button stays visible whether or not the
        // compact bar is shown.
        ToolbarContainer(true) {
            BackNavigationButton(onBackClick, windowSizeClass)
        }
        // Fades in over 300 ms once collapsed and out over 150 ms when the header returns.
        AnimatedVisibility(
            visible = showTopBar.value,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(150)),
        ) {
            CollapsedTopBar(
                windowSizeClass,
                onBackClick,
                bookTitle,
                productType,
                onActionClick,
                isUpcoming,
                onShareClick,
            )
        }
    }
}
