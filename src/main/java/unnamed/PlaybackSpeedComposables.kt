/*
 * Shows the playback speed screen: a top bar with a back icon above a list of speeds, where the
 * active speed carries a check mark. PlaybackSpeedScreen collects the view model's state and sends
 * every user action through one callback typed Any?, where a Float picks a speed and null leaves
 * the screen. The scaffold treats a speed as active only when the media id in the state's extras
 * belongs to the content shown, and it sets the list's starting scroll from that speed.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel

/** Scaffold of the playback speed screen: app bar and the list of speeds. */
@Composable
fun PlaybackSpeedScaffold(
    state: PlaybackSpeedState,
    onAction: (Any?) -> Unit,
) {
    // The id of the loaded media comes from the state's extras. When it is absent, no speed counts
    // as current.
    val current = state.extras.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")
    val isCurrentMedia = current != null && MediaId.parseFirstPart(current) == state.contentId
    // For any other content currentSpeed is null, so no listed speed matches it.
    val currentSpeed = state.currentSpeed.takeIf { isCurrentMedia }
    val background = MaterialTheme.colorScheme.background
    // Start the list at the active speed, or at the top when it isn't one of the options.
    val listState =
        remember {
            // remember has no keys, so the starting index is computed only on first composition. A
            // later speed change does not move the scroll position.
            val index = state.speeds.indexOfFirst { it == currentSpeed }
            LazyListState(if (index < 0) 0 else index)
        }

    Scaffold(
        topBar = {
            PlaybackSpeedAppBar(onAction = onAction)
        },
        containerColor = background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) { insets ->
        PlaybackSpeedContent(isCurrentMedia, listState, state, currentSpeed, onAction, background.value.toLong())(insets, currentComposer, 0)
    }
}

@Composable
fun PlaybackSpeedScreen(
    model: PlaybackSpeedViewModel = hiltViewModel(),
    navigation: NavigationActionRef?,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the scaffold.
    val state by model.uiState.collectAsStateWithLifecycle()
    NextoryTheme {
        // A speed is set on the player; null (the back icon) closes the screen.
        PlaybackSpeedScaffold(state) { if (it is Float) setPlaybackSpeed(model, it) else navigation?.invoke() }
    }
}

@Composable
fun PlaybackSpeedAppBar(onAction: (Any?) -> Unit) {
    // The title is empty and the container is transparent so the scaffold background shows
    // through. The back icon sends null through onAction.
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = { onAction(null) }) {
                Icon(
                    painter = painterResource(R.drawable.ic_back_16),
                    contentDescription = null,
                )
            }
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                navigationIconContentColor = additionalColorScheme().iconTint,
                titleContentColor = MaterialTheme.colorScheme.onPrimary,
            ),
    )
}

@Composable
fun PlaybackSpeedListItem(
    speed: Float,
    enabled: Boolean,
    isSelected: Boolean,
    onClick: (Float) -> Unit,
) {
    // Keyed on onClick and speed, so the row keeps the same click lambda across recompositions
    // until either value changes.
    val onItemClick = remember(onClick, speed) { { onClick(speed) } }
    Row(
        modifier =
            Modifier
                .clickable(enabled = enabled, onClick = onItemClick)
                .fillMaxWidth()
                .padding(horizontal = Dimens.listItemPadding, vertical = Dimens.listItemPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The composition local must hold a DurationFormatter, or the cast throws.
        val formatter = DurationUtils.LocalAudioTextFormatter.current as DurationFormatter
        val label = remember(speed) { formatter.formatPlaybackSpeed(speed) }
        // Only the selected row draws the check icon, and the text's start padding differs to
        // match.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_completed_16),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        Text(
            text = label,
            modifier = Modifier.padding(start = if (isSelected) Dimens.selectedTextStart else Dimens.unselectedTextStart),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles2.bodyLarge,
        )
    }
}
