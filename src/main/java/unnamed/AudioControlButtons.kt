/*
 * Holds the enabled and playing flags plus the click callbacks for the audio player's control row,
 * and lays them out as five slots spread evenly across the width: previous chapter, skip back,
 * play/pause, skip forward and next chapter. When hideChapterButtons is true the two chapter slots
 * become empty spacers of the same size, so the middle three keep their places. The chapter and
 * skip buttons take the enabled flag directly, while play/pause also receives isPlaying and
 * playState. Content is an extension on BoxScope, so it can only be called inside a Box.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0

class AudioControlButtons(
    val hideChapterButtons: Boolean,
    val previousChapterState: Function0<Any?>,
    val enabled: Boolean,
    val isPlaying: Boolean,
    val rewindState: Function0<Any?>,
    val playState: Boolean?,
    val playbackState: Function0<Any?>,
    val forwardState: Function0<Any?>,
    val nextChapterState: Function0<Any?>,
) {
  @Composable
  fun BoxScope.Content() {
    // The buttons and the placeholder spacers share this one size, so all five slots are equally
    // wide under SpaceBetween.
    val buttonSize = AudioPlayerScreens.MinTouchSize
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens3.paddingHorizontal)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
      // Previous chapter button
      if (hideChapterButtons) {
        // The spacer keeps the count at five. Without it, SpaceBetween would push the skip-back
        // button to the left edge and shift the whole row.
        Spacer(Modifier.size(buttonSize))
      } else {
        audioControlButton(
            ResultUtils.withTestTag(Modifier, "Player.PreviousChapterButton"),
            previousChapterState,
            R.drawable.ic_skip_previous,
            R.string.accessibility_audio_control_previous_chapter_button,
            buttonSize,
            enabled
        )
      }

      // Skip back 15s button with Rewind icon
      val skipBackIsEnabled = enabled
      // The skip buttons follow enabled, also while playing.
      audioControlButton(
          ResultUtils.withTestTag(Modifier, "Player.Minus15secButton"),
          rewindState,
          R.drawable.ic_rewind,
          R.string.accessibility_audio_control_skip_backward_15sec_button,
          buttonSize,
          skipBackIsEnabled,
      )

      // Play/Pause button
      PlayPauseButton(
          isPlaying,
          playState,
          enabled,
          playbackState,
      )

      // Skip forward 15s button with FastForward icon
      val skipForwardIsEnabled = enabled
      audioControlButton(
          ResultUtils.withTestTag(Modifier, "Player.Plus15secButton"),
          forwardState,
          R.drawable.ic_fast_forward,
          R.string.accessibility_audio_control_skip_forward_15sec_button,
          buttonSize,
          skipForwardIsEnabled,
      )

      // Next chapter button
      if (hideChapterButtons) {
        // This mirrors the left spacer so that play/pause stays centred when the chapter buttons
        // are hidden.
        Spacer(Modifier.size(buttonSize))
      } else {
        audioControlButton(
            ResultUtils.withTestTag(Modifier, "Player.NextChapterButton"),
            nextChapterState,
            R.drawable.ic_skip_next,
            R.string.accessibility_audio_control_next_chapter_button,
            buttonSize,
            enabled
        )
      }
    }
  }
}
