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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.mirarel.nextory.R

/** The player's top bar: back, then share and download while [enabled]. */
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
        IconButton(onClick = onShare, enabled = enabled) { Icon(painterResource(R.drawable.ic_share_android_24), contentDescription = null) }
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
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TopBar(windowSizeClass, true, onBack, onShare, onDownload)
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onSeekBack) { Icon(painterResource(R.drawable.ic_rewind), contentDescription = null) }
            IconButton(onClick = onOpenProduct) { Icon(painterResource(R.drawable.ic_play_24), contentDescription = null) }
            IconButton(onClick = onSeekForward) { Icon(painterResource(R.drawable.ic_skip_next), contentDescription = null) }
        }
    }
}

/** [content] with [sheetContent] in a modal bottom sheet over it; 0 = the default sheet colour. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomModalSheetWrapper(
    sheetContent: @Composable () -> Unit,
    onDismiss: (Any?) -> Unit,
    containerColor: Long,
    content: @Composable () -> Unit,
) {
    content()
    ModalBottomSheet(
        onDismissRequest = { onDismiss(null) },
        containerColor = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong()),
    ) { sheetContent() }
}
