/*
 * Draws one selectable category tile: a circular, center-cropped image loaded from the given image
 * string, an optional selected-checkbox badge at its lower right, and a centered caption below.
 * Tapping anywhere in the column calls onSelect, and plainClick only decides whether the tap shows
 * the default ripple.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.mirarel.nextory.R

@Composable
fun CategoryGridItem(
    text: String,
    image: String,
    showCheckbox: Boolean,
    plainClick: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    // Because padding is chained after clickable, the padded margin is also part of the touch
    // target.
    Column(
        // Without the ripple indication unless plainClick is set
        modifier = (if (plainClick) modifier.clickable(onClick = onSelect) else modifier.clickable(interactionSource = null, indication = null, onClick = onSelect)).padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box (
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current
            // aspectRatio(1f) makes the image square before it is clipped to CircleShape, so it is
            // a true circle whatever the source proportions, and ContentScale.Crop fills it
            // without letterboxing. The loading and error slots are empty full-size boxes, so an
            // unloaded or failed image leaves blank space of the same size instead of collapsing
            // the layout.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(context)
                    .data(image)
                    .build(),
                contentDescription = null,
                modifier = Modifier.aspectRatio(1f)
                    .fillMaxSize()
                    .clip(CircleShape),
                loading = { Box(Modifier.fillMaxSize()) },
                error = { Box(Modifier.fillMaxSize()) },
                contentScale = ContentScale.Crop
            )
            // The badge is aligned to the Box's bottom-right corner, then lifted by itemSpacing
            // and moved left by checkboxOffset. Tint Unspecified keeps the drawable's own colors.
            if (showCheckbox) {
                Icon(
                    painter = painterResource(R.drawable.ic_checkbox_selected_26),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = Dimens.itemSpacing)
                        .size(Dimens.checkboxSize)
                        .offset(x = -Dimens.checkboxOffset)
                        .align(Alignment.BottomEnd),
                    tint = Color.Unspecified
                )
            }
        }

        // Uses the same itemSpacing as the badge lift to separate the image from the caption.
        Spacer(
            modifier = Modifier.height(Dimens.itemSpacing)
        )

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.caption
        )
    }
}
