/*
 * Wraps the caller's content as the anchor of a balloon popup that holds an optional title, up to
 * five lines of text and a close button. The caller drives it through tooltipEvent: Open asks
 * animationOrigin to show the balloon window, and Close dismisses it. onDismiss is reached from
 * three places: the balloon's dismiss listener, the close button, and the Close state itself.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import kotlinx.coroutines.launch

@Composable
fun Tooltip(
    text: String,
    tooltipEvent: DrawerState,
    animationOrigin: AlignmentValues,
    windowSizeClass: WindowSizeClass,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    yOff: Int = 8,
    xOff: Int = 8,
    arrowPos: Float = 0.5f,
    content: @Composable BoxScope.() -> Unit
) {
    val backgroundColor = NextoryThemeDefaults.additionalColorScheme.background
    val contentColor = NextoryThemeDefaults.additionalColorScheme.text
    val lifecycleOwner = LocalLifecycleOwner.current
    // Only compact windows cap the popup row at the content max width; on larger size classes the
    // row is left unconstrained.
    val width =
        if (WindowSizeUtils.isCompact(windowSizeClass)) Modifier.widthIn(max = Dimens2.contentMaxWidth) else Modifier
    val coroutineScope = rememberCoroutineScope()
    // The theme color is converted with toArgb because the builder takes a platform color int. The
    // dismiss listener hands onDismiss to the composition's coroutine scope instead of calling it
    // inside the listener.
    val builder = rememberBalloonBuilder {
        setArrowPosition(arrowPos)
        setMarginRight(xOff)
        setArrowOrientation(animationOrigin.arrowOrientation)
        setBackgroundColor(backgroundColor.toArgb())
        setOnBalloonDismissListener {
            coroutineScope.launch { onDismiss() }
        }
    }
    // This reruns whenever tooltipEvent or the onDismiss instance changes. While the state is
    // Close, it reports the dismissal even if no balloon was ever shown, for example when the
    // tooltip first composes in the Close state.
    LaunchedEffect(tooltipEvent, onDismiss) {
        if (tooltipEvent == DrawerState.Close) {
            coroutineScope.launch { onDismiss() }
        }
    }
    // The anchor content below is invoked with this Box as its receiver, so it can use BoxScope
    // alignment against the caller's modifier.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Balloon(
            modifier = Modifier,
            builder = builder,
            balloonContent = {
                Row(
                    modifier = width,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the text column take the leftover width, which keeps the close
                    // button at the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        title?.let {
                            Text(
                                text = it,
                                color = contentColor,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        Text(
                            text = text,
                            color = contentColor,
                            style = MaterialTheme.typography.labelSmall,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 5
                        )
                    }
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            tint = contentColor
                        )
                    }
                }
            },
            content = { balloonWindow ->
                this@Box.content()
                LaunchedEffect(tooltipEvent, animationOrigin, lifecycleOwner) {
                    // This restarts when the event, origin or lifecycle owner changes; any value
                    // other than Open or Close leaves the window as it is.
                    if (tooltipEvent == DrawerState.Open) {
                        animationOrigin.show(balloonWindow)
                    } else if (tooltipEvent == DrawerState.Close) {
                        balloonWindow.dismiss()
                    }
                }
            }
        )
    }
}
