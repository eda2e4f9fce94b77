package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.home.HomeViewModel

@Composable
internal fun HomeAppContent(
  menuTransitionState: MutableTransitionState<Boolean>,
  contentTransitionState: MutableTransitionState<Boolean>,
  contentState: BarType,
  viewModel: HomeViewModel,
  navigation: MainNavigator,
  isTablet: Boolean,
  windowSizeClass: WindowSizeClass,
  visibleFlag: State<Boolean>,
  scrollState: State<Boolean>,
) {
  // The banner and the content each fade independently, driven by their own transition states.
  AnimatedVisibility(visibleState = menuTransitionState, enter = fadeIn(), exit = fadeOut()) {
    OfflineBannerContent(homeViewModel = viewModel, navigator = navigation)
  }
  AnimatedVisibility(
    visibleState = contentTransitionState,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    // visibleFlag and scrollState are passed as State objects, so reads are deferred to the
    // animated content.
    HomeAnimatedContent(
      homeViewModel = viewModel,
      navigator = navigation,
      windowSizeClass = windowSizeClass,
      isTablet = isTablet,
      scrollState = scrollState,
      visibleFlag = visibleFlag,
    )
  }
  // With BarType.Empty a zero-size spacer is added; it takes no space in the layout.
  if (contentState == BarType.Empty) {
    Spacer(modifier = Modifier.size(0.dp))
  }
}
