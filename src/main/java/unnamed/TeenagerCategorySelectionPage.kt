/*
 * Shows a category selection page where the blurred category area fills all height above a fixed
 * bottom bar with one continue button. TeenagerCategoryBlurContent receives the categories, the
 * selection callback and the window size class. Selection changes go to the caller through
 * onSelectionChanged. The caller then decides, through showNextButton, both whether the button is
 * enabled and which label it shows.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun TeenagerCategorySelectionPage(
    onContinueClick: () -> Unit,
    onSelectionChanged: (Product) -> Unit,
    windowSizeClass: WindowSizeClass,
    categories: List<Product>,
    showNextButton: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this area all height left after the bottom bar is measured, which keeps
        // the button pinned at the bottom. Only the bottom edge is blurred, where the content
        // meets the bar.
        SurfaceHelper.drawVerticalBlurContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.background,
            height = Dimens.blurHeight,
            showTop = false,
            showBottom = true,
        ) {
            // The content object is built with the page inputs and then invoked with the current
            // scope passed as its argument.
            TeenagerCategoryBlurContent(categories, onSelectionChanged, windowSizeClass)(this)
        }

        // The bar is painted with the same background color the blur fades into, so the blurred
        // edge blends into it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(
                    horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    vertical = Dimens.contentPadding
                ),
            contentAlignment = Alignment.Center
        ) {
            // When the next button is hidden, the label becomes a plural hint asking for more
            // selections instead of "next".
            val buttonText = if (showNextButton) {
                stringResource(R.string.global_button_next)
            } else {
                // The value 2 serves both as the plural count that picks the form and as the
                // number formatted into the text.
                val minimumSelections = 2
                pluralStringResource(
                    id = R.plurals.onboarding_categories_hidden_CTA,
                    count = minimumSelections,
                    minimumSelections.toString()
                )
            }

            // enabled follows showNextButton, so the button is disabled exactly when it shows the
            // hint label. The test tag lets UI tests find it.
            ButtonPrimaryLarge(
                onClick = onContinueClick,
                text = buttonText,
                enabled = showNextButton,
                fullWidth = true,
                testTag = "Onboarding.Category.ContinueButton",
            )
        }
    }
}
