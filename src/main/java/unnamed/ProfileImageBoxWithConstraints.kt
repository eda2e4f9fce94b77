/*
 * Draws a drawable resource scaled to fill its width, with the width capped at
 * Dimens.maxImageWidth. The top padding depends on whether the surrounding box's maxWidth is
 * larger than that cap.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

object MediumPadding {
        /**
         * widthIn is applied before fillMaxWidth, so the image fills the width only up to the cap.
         * If maxWidth is above the cap, the image cannot fill the box and the wide padding is
         * used; otherwise the narrow padding is used.
         */
        @Composable
        operator fun BoxWithConstraintsScope.invoke() = Image(
            painter = painterResource(2131231381),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = Dimens.maxImageWidth)
                .fillMaxWidth()
                .padding(top = (if (maxWidth > Dimens.maxImageWidth) Dimens.wideTopPadding else Dimens.narrowTopPadding)),
            contentScale = ContentScale.FillWidth
        )
    }
