/*
 * Renders a chat message's video link as inline media. Video checks the link and routes it: MP4
 * files go to VideoPlayerComposable, which wraps an ExoPlayer in a PlayerView, and YouTube or
 * Vimeo links go to ComposableWebView, which loads oEmbed HTML into a WebView. Strings that fail
 * URL validation get a grey placeholder that opens the link on tap. Fetched oEmbed data is stored
 * back on the message, so recomposing that message can reuse it instead of asking the view model
 * again.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import java.net.URL
import no.ixvora.chatsdk.chat.common.video.VideoPlatform
import no.ixvora.chatsdk.chat.common.video.VideoUtils
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.presentation.chat.ChatViewModel
import no.ixvora.chatsdk.chat.sdk.data.core.Navigation
import no.ixvora.chatsdk.chat.sdk.data.entity.OEmbedData

/**
 * Shared by both players. 300 by 169 dp is already close to 16:9 (300 / 16 * 9 = 168.75), so the
 * aspectRatio step changes the box very little.
 */
private val videoModifier: Modifier = Modifier
    .size(300.dp, 169.dp)
    .background(Color.LightGray, RoundedCornerShape(12.dp))
    .aspectRatio(16f / 9f)

@Composable
fun ComposableWebView(
    messageChat: MessageChat,
    viewModel: ChatViewModel
) {
    // With no source or an invalid URL nothing is composed, so the message shows no video area at
    // all.
    val videoSource = messageChat.videoSource ?: return
    if (!Utils.isValidURL(videoSource)) return
    URL(videoSource)
    // Seeded from data already cached on the message; remember keeps this state across
    // recompositions so a finished fetch is not lost.
    val oEmbed = remember { mutableStateOf<OEmbedData?>(messageChat.oEmbedResponse) }

    if (!messageChat.hasOEmbedResponse) {
        // Keyed on the source, so the fetch runs once per source while the composable stays on
        // screen, and runs again only if the source changes.
        LaunchedEffect(key1 = videoSource) {
            val future = viewModel.getEmbedVideoSource(videoSource)
            // Schedule code to run when the future completes
            future.invokeOnCompletion { throwable ->
                if (throwable == null) {
                    // Reached only when the job finished without a throwable, so getCompleted
                    // returns the value rather than throwing.
                    val result = future.getCompleted()
                    if (result.isSuccess) {
                        val data = result.getOrNull()
                        // Writing the state triggers recomposition, which runs the AndroidView
                        // update block and loads the HTML; the message copy serves later
                        // compositions.
                        oEmbed.value = data
                        messageChat.oEmbedResponse = data
                    }
                } else {
                    // On failure the state stays null, so the WebView stays blank over the grey
                    // background.
                    Log.e("ComposableWebView", "Error loading page: $throwable")
                }
            }
        }
    }

    val context = LocalContext.current

    Box(modifier = videoModifier) {
        // The factory builds the WebView once; update runs on each recomposition and returns early
        // until oEmbed data with HTML is present.
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    // Transparent so the grey rounded background stays visible while the page
                    // loads.
                    setBackgroundColor(context.getColor(android.R.color.transparent))
                    webChromeClient = WebChromeClient()
                    webViewClient = object : WebViewClient() {
                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            // Log any errors encountered
                            Log.e("WebView", "Error loading page: ${error.description}")
                        }
                    }
                    // The embedded players are scripted pages and need JavaScript and DOM storage
                    // to run.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Blocks insecure subresources inside a secure embed page.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    // Lets the embed start playing without a tap inside the WebView.
                    settings.mediaPlaybackRequiresUserGesture = false
                }
            },
            modifier = Modifier
                .matchParentSize()
                .background(Color.LightGray, RoundedCornerShape(12.dp)),
            update = {
                val oEmbedData = oEmbed.value ?: return@AndroidView
                val html = oEmbedData.html ?: return@AndroidView

                it.loadDataWithBaseURL(
                    messageChat.oEmbedResponse?.providerUrl,
                    VideoUtils.getEmbedCode(html),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        )
    }
}

@Composable
fun Video(
    message: MessageChat,
    viewModel: ChatViewModel,
) {
    val videoSource = message.videoSource ?: return
    // Only a string that passes validation reaches the player paths; anything else drops to the
    // tappable placeholder.
    if (Utils.isValidURL(videoSource)) {
        val url = URL(videoSource)
        if (VideoUtils.isSupportedVideo(url)) {
            val videoPlatform = VideoUtils.checkVideoPlatform(url)
            // Any other detected platform returns without drawing anything, even though
            // isSupportedVideo passed.
            when (videoPlatform) {
                VideoPlatform.MP4 -> {
                    VideoPlayerComposable(videoSource)
                    return
                }

                VideoPlatform.YOUTUBE,
                VideoPlatform.VIMEO,
                    -> {
                    ComposableWebView(
                        message,
                        viewModel
                    )
                    return
                }

                else -> {
                    return
                }
            }
        }
    } else {
        val context = LocalContext.current
        // Remembered per source so the click lambda stays the same instance across recompositions.
        val onClickForWebView: () -> Unit = remember(videoSource) {
            {
                Navigation.displayWebView(videoSource)
            }
        }
        // Same size and shape as videoModifier, with no aspect ratio step, so the placeholder
        // lines up with real players.
        Box(
            modifier = Modifier
                .size(300.dp, 169.dp)
                .background(
                    Color.LightGray,
                    RoundedCornerShape(12.dp)
                )
                .clickable(onClick = onClickForWebView)
        ) {
            Text(
                text = "Video not supported",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun VideoPlayerComposable(videoUrl: String) {
    val context = LocalContext.current

    var playerView by remember { mutableStateOf(false) }
    val viewModifier = videoModifier.then(if (playerView) Modifier.fillMaxSize() else Modifier.wrapContentSize())

    Box(
        modifier = viewModifier
    ) {
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    // Created in the factory, so each PlayerView owns exactly one player, which is
                    // released in onRelease.
                    val exoPlayer = ExoPlayer.Builder(context).build().apply {
                        addMediaItem(MediaItem.fromUri(videoUrl))
                        // Starts buffering; pause then playWhenReady = true leaves the player set
                        // to start by itself once enough media is ready.
                        prepare()
                        pause()
                        playWhenReady = true
                    }
                    // FILL stretches the frame to the box, so a video that is not 16:9 is
                    // distorted rather than letterboxed.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    player = exoPlayer
                }
            },
            modifier = Modifier
                .fillMaxSize(),
            update = {
                it.player?.let { exoPlayer ->
                    exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
                    // Replaces the playlist with the URL, so an update adds no second copy of it.
                    exoPlayer.pause()
                    exoPlayer.playWhenReady = true
                }
            },
            // The player goes with its view, once the message leaves the screen or the chat closes.
            onRelease = { it.player?.release() },
        )
    }
}
