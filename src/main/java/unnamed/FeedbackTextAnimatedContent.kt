/*
 * Draws a string as full-width, centred body text in the theme's onBackground colour, with a fixed
 * top padding. It is an AnimatedContentScope extension, so it can serve as the content lambda of
 * an AnimatedContent.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

class FeedbackTextAnimatedContent {
    @Composable
    operator fun AnimatedContentScope.invoke(text: String){
        // Width is filled so that TextAlign.Center centres the text across the whole row.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.textTopPadding),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles2.body,
            textAlign = TextAlign.Center,
        )
    }
}
