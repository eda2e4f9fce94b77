/*
 * Lays out an audio player as a header slot and a controls slot, picking the arrangement from the
 * window's height size class. A compact height puts the slots side by side in a row. Medium and
 * expanded heights stack them in a centered column whose size and split depend on
 * WindowSizeUtils.isLargeScreen. Both frames separate the slots with FrameSpacing and pin each
 * slot's content to its top-start corner, and the caller's modifier goes only on the outermost
 * container.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gap between the player's header and its controls. */
private val FrameSpacing: Dp = 16.dp

@Composable
fun AudioPlayerScaffold(
  windowSizeClass: WindowSizeClass,
  header: @Composable () -> Unit,
  controls: @Composable () -> Unit,
  modifier: Modifier
) {
  // Any height class other than the three handled here renders nothing, so neither slot appears.
  when (windowSizeClass.heightSizeClass) {
    WindowHeightSizeClass.Compact -> {
      // A compact height, such as a phone held in landscape, gets the slots side by side instead
      // of stacked.
      LandscapeModePlayerFrame(header, controls, modifier)
    }

    WindowHeightSizeClass.Medium, WindowHeightSizeClass.Expanded -> {
      PortraitModePlayerFrame(windowSizeClass, header, controls, modifier)
    }

    else -> {}
  }
}

@Composable
fun LandscapeModePlayerFrame(
  header: @Composable () -> Unit,
  controls: @Composable () -> Unit,
  modifier: Modifier
) {
  Row(
    modifier = modifier.fillMaxSize(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weights share the width left after the 16dp spacer: in an 816dp-wide row, 800dp remain,
    // giving the header 320dp and the controls 480dp.
    Box(
      modifier = Modifier
        .weight(0.4f)
        .fillMaxHeight(),
      contentAlignment = Alignment.TopStart
    ) {
      header()
    }

    Spacer(Modifier.width(FrameSpacing))

    Box(
      modifier = Modifier
        .weight(0.6f)
        .fillMaxHeight(),
      contentAlignment = Alignment.TopStart,
    ) {
      controls()
    }
  }
}

@Composable
fun PortraitModePlayerFrame(
  windowSizeClass: WindowSizeClass,
  header: @Composable () -> Unit,
  controls: @Composable () -> Unit,
  modifier: Modifier
) {
  // Each value is keyed on windowSizeClass, so it is recomputed only when the size class changes,
  // not on every recomposition.
  val largeWindow = remember(windowSizeClass) {
    WindowSizeUtils.isLargeScreen(windowSizeClass)
  }
  val widthFraction = remember(windowSizeClass) {
    // On a large screen the column covers 80% of the width and 90% of the height, leaving a margin
    // around the centered player.
    if (largeWindow) 0.8f else 1f
  }
  val heightFraction = remember(windowSizeClass) {
    if (largeWindow) 0.9f else 1f
  }
  val headerWeight = remember(windowSizeClass) {
    // The header and controls split the column height 40/60 on large screens and evenly otherwise,
    // after the spacer's 16dp.
    if (largeWindow) 0.4f else 0.5f
  }
  val controlsWeight = remember(windowSizeClass) {
    if (largeWindow) 0.6f else 0.5f
  }

  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth(widthFraction)
        .fillMaxHeight(heightFraction),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Box(
        modifier = Modifier
          .weight(headerWeight)
          .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
      ) {
        header()
      }

      Spacer(Modifier.height(FrameSpacing))

      Box(
        modifier = Modifier
          .weight(controlsWeight)
          .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
      ) {
        controls()
      }
    }
  }
}
