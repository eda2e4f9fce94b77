/*
 * Shows a loading screen while HomeLoaderViewModel prepares its state, then hands control to
 * navigation. HomeLoaderScreen collects the view model's uiState, draws HomeLoaderLayout while
 * ready is false and calls navigationAction once it becomes true. The layout places a loader above
 * a sliding message whose text is picked by the state's messageIndex from one of two string lists,
 * chosen by the kids-mode flag.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.homecard.loader.HomeLoaderViewModel

@Composable
fun HomeLoaderScreen(
    navigationAction: NavigationAction,
    modifier: Modifier = Modifier,
    viewModel: HomeLoaderViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    NextoryExecuteEffectOnce { }

    // Keyed on ready and navigationAction, so the effect restarts whenever either changes; it
    // navigates only on a run where ready is true.
    LaunchedEffect(uiState.ready, navigationAction) {
        if (uiState.ready) navigationAction()
    }

    // Once ready is true nothing is drawn here, so the loader disappears as navigation starts.
    if (!uiState.ready) {
        HomeLoaderLayout(uiState,modifier)
    }
}

@Composable
fun HomeLoaderLayout(
    state: HomeLoaderState,
   modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NextoryThemeDefaults.additionalColorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Half the screen height with bottom arrangement puts the loader and message just above
        // the vertical center of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
        ) {
            MorphLoader(
                modifier = Modifier
                    .padding(bottom = 28.dp)
                    .size(120.dp)
            )

            AnimatedLoadingMessage(
                modifier = Modifier
                    .width(220.dp)
                    .height(Dimens2.loadingMessageHeight),
                messageIndex = state.messageIndex
            )
        }
    }
}

@Composable
fun AnimatedLoadingMessage(
    messageIndex: Int,
    modifier: Modifier,
) {
    val isKidsMode = LocalKidsMode.current
    // Both lists are read with the same messageIndex, so they must keep the same length and order.
    val messages = if (isKidsMode) {
        kidsOnboardingLoadingMessages
    } else {
        onboardingLoadingMessages
    }
    // Content is keyed by the index, so a transition runs only when it changes: the new text
    // slides in from one full height above while the old text slides out downward.
    AnimatedContent(
        targetState = messageIndex,
        transitionSpec = { slideInVertically(initialOffsetY = { -it }) togetherWith slideOutVertically(targetOffsetY = { it }) },
        contentAlignment = Alignment.Center,
        label = "LoadingMessage"
    ) { index ->
        Text(
            text = stringResource(messages[index]),
            style = MaterialTheme.typography.labelLarge,
            color = NextoryThemeDefaults.additionalColorScheme.textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = modifier
        )
    }
}

/**
 * Three entries, so messageIndex must stay in 0 to 2; any other value makes messages[index] throw
 * IndexOutOfBoundsException. asList wraps the array of string resource ids as a List<Int>.
 */
val onboardingLoadingMessages = intArrayOf(
    R.string.onboarding_loading_carousel_first,
    R.string.onboarding_loading_carousel_second,
    R.string.onboarding_loading_carousel_third
).asList()

/**
 * Kids mode shows entry i of this list wherever entry i of onboardingLoadingMessages would
 * otherwise appear.
 */
val kidsOnboardingLoadingMessages = intArrayOf(
    R.string.kids_onboarding_loading_carousel_first,
    R.string.kids_onboarding_loading_carousel_second,
    R.string.kids_onboarding_loading_carousel_third
).asList()
