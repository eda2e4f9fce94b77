/*
 * Shows a full-screen end-of-preview message with a title, body text and an action button, and
 * shows page info along the bottom edge. EndOfPreviewRoute only forwards its arguments to
 * EndOfPreviewScreen. Taps on the action button go to onActionClick. Taps on any other part of the
 * screen go to onScreenClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.mirarel.nextory.R

/**
 * Passes all three arguments through unchanged. pageNumber may be null and is handed on as is to
 * BookPageInfo.
 */
@Composable
fun EndOfPreviewRoute(
    onScreenClick: () -> Unit,
    onActionClick: () -> Unit,
    pageNumber: Int?
) = EndOfPreviewScreen(onScreenClick, onActionClick, pageNumber)

/**
 * The clickable on the outer Box catches every tap that the button does not consume itself,
 * including taps on the texts. Setting indication to null means these taps show no ripple. The
 * interaction source is remembered so the same instance is kept across recompositions.
 */
@Composable
fun EndOfPreviewScreen(
    onScreenClick: () -> Unit,
    onActionClick: () -> Unit,
    pageNumber: Int?
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onScreenClick() })
        .background(MaterialTheme.colorScheme.surface),
    contentAlignment = Alignment.Center
) {
    // The column is capped at Dimens.maxContentWidth and centered by the Box. The vertical scroll
    // lets long translated text scroll instead of being clipped.
    Column(
        modifier = Modifier
            .widthIn(max = Dimens.maxContentWidth)
            .fillMaxSize()
            .padding(horizontal = Dimens.contentPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.visitor_activation_banner_title_v3),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles2.titleStyle,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Dimens.titleBottomPadding)
        )
        Text(
            text = stringResource(R.string.visitor_activation_banner_body_v3),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles2.bodyStyle,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Dimens.contentPadding)
        )
        // Setting fullWidth to false keeps the button from stretching across the column, so it
        // stays aligned to the start like the texts.
        ButtonPrimaryLarge(
            onClick = onActionClick,
            text = stringResource(R.string.visitor_activation_banner_button),
            fullWidth = false
        )
    }

    // Bottom alignment draws this on top of the column, which was added earlier. It gets its own
    // bottom and horizontal padding.
    BookPageInfo(
        false,
        null,
        pageNumber = pageNumber,
        null,
        null,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = Dimens.pageInfoBottomPadding)
            .padding(horizontal = Dimens.pageInfoHorizontalPadding),
        true
    )
}
