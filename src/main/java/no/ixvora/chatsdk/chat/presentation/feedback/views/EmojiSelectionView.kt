/*
 * Shows a title above a vertically centered, wrapping row of tappable emoji images for feedback.
 * The caller's selectedIndex only seeds local selection state. Each tap updates that state and
 * passes the tapped item to onSelection. EmojiImage loads each picture by URL and switches to an
 * SVG decoder based on the file extension.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EmojiSelectionView(
    data: EmojiSelectionData,
    selectedIndex: Int? = null,
    onSelection: (EmojiItem) -> Unit
) {
    // remember has no key, so a different selectedIndex passed on a later recomposition is
    // ignored. A null value means no item starts highlighted, so every item begins dimmed.
    var currentSelectedIndex by remember { mutableStateOf(selectedIndex) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = data.title,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            style = androidx.compose.material.MaterialTheme.typography.h6
        )

        // This spacer and the one after the row take equal shares of the leftover height, which
        // centers the emoji row vertically in the space below the title.
        Spacer(modifier = Modifier.weight(1f))

        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Selection is tracked by position, not by item. If items is reordered, the highlight
            // stays on the same index and lands on a different emoji.
            data.items.forEachIndexed { index, item ->
                val isSelected = currentSelectedIndex == index
                // Unselected items are drawn at half opacity and 80% size. For example, with
                // currentSelectedIndex 2, items 0, 1 and 3 are dimmed and shrunk while item 2
                // stays full.
                val alpha = if (isSelected) 1.0f else 0.5f
                val scale = if (isSelected) 1.0f else 0.8f

                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 0.dp)
                        .scale(scale)
                        .clickable {
                            // Local state is set before the callback runs, so the highlight moves
                            // even when the caller never passes a new selectedIndex back in.
                            currentSelectedIndex = index
                            onSelection(item)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(35.dp)
                            .background(Color.Transparent, CircleShape)
                    ) {
                        EmojiImage(imageUrl = item.imageUrl, contentDescription = item.text, alpha = alpha)
                    }

                    // The label gets the same alpha as the image, so it dims along with it.
                    if (item.showRating) {
                        Text(
                            text = item.text,
                            modifier = Modifier.alpha(alpha),
                            style = androidx.compose.material.MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun EmojiImage(imageUrl: String, contentDescription: String, alpha: Float) {
    val context = LocalContext.current
    // SVG images need a dedicated decoder
    val painter = if (imageUrl.endsWith(".svg", ignoreCase = true)) {
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(context).apply {
                data(imageUrl)
                decoderFactory(SvgDecoder.Factory())
            }.build()
        )
    } else {
        // Non-SVG URLs go through Coil's default decoders.
        rememberAsyncImagePainter(model = imageUrl)
    }

    Image(
        modifier = Modifier.alpha(alpha),
        painter = painter,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit
    )
}
