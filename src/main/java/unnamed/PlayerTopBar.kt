package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.mirarel.nextory.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The player's top bar: back, then the menu (three dots, [onShare]) and download while [enabled]. */
@Composable
fun TopBar(
    windowSizeClass: WindowSizeClass,
    enabled: Boolean,
    onBack: NavigationAction,
    onShare: () -> Unit,
    onDownload: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onShare, enabled = enabled) { Icon(painterResource(R.drawable.ic_more_vertical), contentDescription = stringResource(R.string.global_action_more)) }
        IconButton(onClick = onDownload, enabled = enabled) { Icon(painterResource(R.drawable.ic_download), contentDescription = null) }
    }
}

/** Cover beside the controls on a short (landscape) window, above them otherwise. */
@Composable
fun PlayerTopLayout(
    windowSizeClass: WindowSizeClass,
    cover: @Composable () -> Unit,
    controls: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            cover()
            controls()
        }
    } else {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            cover()
            controls()
        }
    }
}

/** Lays the player on the theme's background. */
@Composable
fun UserPropertiesWrapper(content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.background, content = content)
}

/** The cover ([content] is its image URL) with the chapter list and speed buttons below. */
@Composable
fun PlayerCoverSection(
    playerState: PlaybackState,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    windowSizeClass: WindowSizeClass,
    content: String,
    onDismissDialog: (Any?) -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(model = content, contentDescription = null, modifier = Modifier.fillMaxWidth(0.7f).aspectRatio(1f))
        Row {
            IconButton(onClick = onPlaylist) { Icon(painterResource(R.drawable.ic_chapters), contentDescription = null) }
            IconButton(onClick = { onPlaybackSpeed(playerState) }) { Icon(painterResource(R.drawable.ic_listen_24), contentDescription = null) }
        }
    }
}

/** Title and author, then the transport row: skip back, play/pause, skip forward. */
@Composable
fun PlayerSectionsHost(
    playerState: PlaybackState,
    windowSizeClass: WindowSizeClass,
    playbackInfo: PlaybackInfo,
    isPlaying: Boolean,
    isEnabled: Boolean,
    title: String,
    showResume: DrawerState,
    playWhenReady: Boolean,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onActorPlaylist: () -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onRetry: () -> Unit,
    onReauth: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = onAuthor) { Text(stringResource(R.string.bookcard_meta_authors)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onSeekBack, enabled = isEnabled) { Icon(painterResource(R.drawable.ic_rewind), contentDescription = null) }
            IconButton(onClick = onOpenProduct, enabled = isEnabled) {
                Icon(painterResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_24), contentDescription = null)
            }
            IconButton(onClick = onSeekForward, enabled = isEnabled) { Icon(painterResource(R.drawable.ic_skip_next), contentDescription = null) }
        }
    }
}

/** The full player: top bar, then title, subtitle and details (details open on tap). */
@Composable
fun AudioPlayerContentScaffold(
    playerState: PlaybackState,
    windowSizeClass: WindowSizeClass,
    subtitle: String,
    event: Any?,
    onReauth: () -> Unit,
    onShare: () -> Unit,
    onGoToPlaylist: Function4<Any?, Any?, Any?, Any?, Any?>,
    title: String,
    details: String,
    showResume: DrawerState,
    playWhenReady: Boolean,
    onBack: NavigationAction,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onActorPlaylist: () -> Unit,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onDownload: () -> Unit,
    onRetry: () -> Unit,
    action: () -> Unit,
    onShowDetails: () -> Unit,
    onDismissDialog: (Any?) -> Unit,
    exoPlayer: List<*>,
    coverInfo: Any?,
    deletePodcast: (Any?, Any?, Any?) -> Any?,
    onBackResume: (Any?, Any?, Any?) -> Any?,
    onResume: (Any?, Any?) -> Unit,
    onOpenSheet: (Any?) -> Unit,
) {
    Scaffold(topBar = { TopBar(windowSizeClass, true, onBack, onShare, onDownload) }) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = onShowDetails) { Text(details, maxLines = 3) }
        }
    }
}

/** The player under the modal sheet: top bar and the transport row. */
@Composable
fun ModalPlayerContent(
    podcast: Any?,
    windowSizeClass: WindowSizeClass,
    showResume: DrawerState,
    playWhenReady: Boolean,
    playerState: PlaybackState,
    exoPlayer: List<*>,
    coverInfo: Any?,
    event: Any?,
    onBack: NavigationAction,
    onNavigateUp: (Any?) -> Unit,
    onReport: () -> Unit,
    onFindYourself: () -> Unit,
    onOpenNextBook: () -> Unit,
    onCollection: () -> Unit,
    onOpenProduct: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onGoToPlaylist: Function4<Any?, Any?, Any?, Any?, Any?>,
    onActorPlaylist: () -> Unit,
    onPlaylist: () -> Unit,
    onPlaybackSpeed: (Any?) -> Unit,
    onAuthor: () -> Unit,
    onSeek: (Any?) -> Unit,
    onLike: () -> Unit,
    onRate: () -> Unit,
    onShare: () -> Unit,
    onRetry: () -> Unit,
    onDownload: () -> Unit,
    onReauth: () -> Unit,
    action: () -> Unit,
    deletePodcast: (Any?, Any?, Any?) -> Any?,
    onBackResume: (Any?, Any?, Any?) -> Any?,
    onResume: (Any?, Any?) -> Unit,
    onDismissDialog: (Any?) -> Unit,
    onOpenSheet: (Any?) -> Unit,
) {
    // What AudioPlayerContent hands in under these names: onSeekBack opens chapters and bookmarks, onAuthor toggles
    // the bookmark, onSeekForward opens the speed sheet, onActorPlaylist the sleep timer; onFindYourself, onCollection,
    // onReport, onOpenProduct and onOpenNextBook are previous chapter, rewind, play/pause, fast forward and next chapter;
    // onShare (the three-dots button) marks the menu open, and the menu sheet's own state shows it.
    // onSeek, onNavigateUp and onLike are positionChangeStarted, seekTo and onPositionChangeFinished: the slider's.
    val menuOpen = LocalMenuSheetOpen.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TopBar(windowSizeClass, true, onBack, { onShare(); menuOpen.value = true }, onDownload)
        PositionSlider(onSeek, onNavigateUp, onLike)
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlayerIcon(onSeekBack, R.drawable.ic_chapters, R.string.player_chapters_title)
            PlayerIcon(onAuthor, R.drawable.ic_bookmark, R.string.book_menu_bookmark_title)
            PlayerIcon(onSeekForward, R.drawable.ic_listen_24, R.string.player_narrator_speed_title)
            PlayerIcon(onActorPlaylist, R.drawable.ic_sleep_timer, R.string.sleeptimer_title)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlayerIcon(onFindYourself, R.drawable.ic_skip_previous, R.string.accessibility_audio_control_previous_chapter_button)
            PlayerIcon(onCollection, R.drawable.ic_rewind, R.string.accessibility_audio_control_skip_backward_15sec_button)
            if (playWhenReady) PlayerIcon(onReport, R.drawable.ic_pause, R.string.accessibility_audio_control_pause_button)
            else PlayerIcon(onReport, R.drawable.ic_play_24, R.string.accessibility_audio_control_play_button)
            PlayerIcon(onOpenProduct, R.drawable.ic_fast_forward, R.string.accessibility_audio_control_skip_forward_15sec_button)
            PlayerIcon(onOpenNextBook, R.drawable.ic_skip_next, R.string.accessibility_audio_control_next_chapter_button)
        }
    }
}

/** The view model's videoPlayerState (position and chapters, ms in the whole book) for the player's slider; AudioPlayer provides it. */
val LocalPlayerUiState = staticCompositionLocalOf<StateFlow<PlayerUiState>> { MutableStateFlow(PlayerUiState()) }

/**
 * The position in the book on a slider, with the time played and the time left: a drag starts with [onStart] at the
 * position held before it, and its end seeks with [onSeekTo] and calls [onFinished].
 */
@Composable
private fun PositionSlider(onStart: (Any?) -> Unit, onSeekTo: (Any?) -> Unit, onFinished: () -> Unit) {
    val state by LocalPlayerUiState.current.collectAsState()
    val duration = (state.chapters.lastOrNull()?.endTime ?: 0).toFloat().coerceAtLeast(1f)
    var dragged by remember { mutableStateOf<Float?>(null) }
    val position = dragged ?: state.position.toFloat().coerceIn(0f, duration)
    Slider(
        value = position,
        onValueChange = { if (dragged == null) onStart(state.position); dragged = it },
        onValueChangeFinished = { dragged?.let { onSeekTo(it.toLong()) }; dragged = null; onFinished() },
        valueRange = 0f..duration,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(timeLabel(position.toLong()), style = MaterialTheme.typography.labelSmall)
        Text("-" + timeLabel(duration.toLong() - position.toLong()), style = MaterialTheme.typography.labelSmall)
    }
}

/** One of the player's buttons: [icon], described by [description]. */
@Composable
private fun PlayerIcon(onClick: () -> Unit, icon: Int, description: Int) =
    IconButton(onClick = onClick) { Icon(painterResource(icon), contentDescription = stringResource(description)) }

/** Whether the player's menu sheet is open: bottomModalSheetWrapper holds it, the player's three-dots button opens it. */
private val LocalMenuSheetOpen = compositionLocalOf { mutableStateOf(false) }

/**
 * [content] with [sheetContent] in a modal bottom sheet over it while open (content opens it through
 * LocalMenuSheetOpen); [onVisibilityChange] gets true as it opens, false as it is dismissed. 0 = the default sheet colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomModalSheetWrapper(
    sheetContent: @Composable () -> Unit,
    onVisibilityChange: (Any?) -> Unit,
    containerColor: Long,
    content: @Composable () -> Unit,
) {
    val open = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalMenuSheetOpen provides open) { content() }
    if (open.value) {
        LaunchedEffect(Unit) { onVisibilityChange(true) }
        ModalBottomSheet(
            onDismissRequest = { open.value = false; onVisibilityChange(false) },
            containerColor = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong()),
        ) { sheetContent() }
    }
}
