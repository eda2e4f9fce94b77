/*
 * Lays out the onboarding author-picking screen. The author list sits inside a blurred, fading
 * surface that fills a Box, and a large Next button is drawn over it at the bottom centre. Every
 * callback except onNextClick is handed on to AuthorSelectionContent; onNextClick goes only to the
 * button.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun OnboardingAuthorContent(
    windowSizeClass: WindowSizeClass,
    authors: List<AuthorInfo>,
    selectedAuthors: SelectedAuthorsState,
    listState: LazyListState,
    paddingValues: PaddingValues,
    onSkipClick: (Int) -> Unit,
    onAuthorClick: (Int) -> Unit,
    onNextClick: () -> Unit,
    coroutineScope: CoroutineScope,
    onShowWarning: () -> Unit
) {
    // The top fade is never shown. The bottom fade appears while the list can still scroll
    // forward, and because it is read from listState it changes as the user scrolls.
    val showTopFade = false
    val showBottomFade = listState.canScrollForward

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        SurfaceHelper.drawVerticalBlurContent(
            color = MaterialTheme.colorScheme.background,
            modifier = Modifier.fillMaxSize(),
            backdropRadius = Dimens2.blurRadius,
            showTopFade = showTopFade,
            showBottomFade = showBottomFade,
        ) {
            AuthorSelectionContent(
                windowSizeClass = windowSizeClass,
                authors = authors,
                selectedAuthors = selectedAuthors,
                listState = listState,
                paddingValues = paddingValues,
                onSkipClick = onSkipClick,
                onAuthorClick = onAuthorClick,
                coroutineScope = coroutineScope,
                onShowWarning = onShowWarning,
            )
        }

        // Declared after the content, so the Box draws it above the list. Its horizontal padding
        // follows the window size class.
        ButtonPrimaryLarge(
            onClick = onNextClick,
            text = stringResource(R.string.global_button_next),
            modifier = Modifier
                .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass), vertical = Dimens2.buttonBottomPadding)
                .align(Alignment.BottomCenter),
            testId = "Onboarding.AuthorScreen.ContinueButton",
        )
    }
}
