package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel

/** Reports a screen view once when the screen enters the composition (again if name or id change). */
@Composable
fun TrackScreen(
    screenName: String,
    screenId: Int? = null,
    isPlaying: Boolean = false,
    viewModel: TrackScreenViewModel = hiltViewModel(),
) {
    LaunchedEffect(screenName, screenId) {
        viewModel.trackScreen(screenId, screenName, isPlaying)
    }
}

/** TrackScreen under the name most screens call it by. */
@Composable
fun TrackScreenView(screenName: String, screenId: Int? = null) {
    TrackScreen(screenName, screenId)
}
