/*
 * Shows the onboarding category screen's continue button, centred in a box. Once selection is
 * complete, it shows the generic next label and is enabled. Otherwise, it is disabled and shows
 * the plural call-to-action text.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun CategorySelectionContinueButton(
    isCompleted: Boolean,
    onNext: () -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        val text = if (isCompleted)
            stringResource(id = R.string.global_button_next)
        else
            pluralStringResource(
                id = R.plurals.onboarding_categories_hidden_CTA,
                count = 2,
                2.toString()
            )

        ButtonPrimaryLarge(
            modifier = Modifier
                .padding(
                    top = Dimens.s_16
                ),
            onClick = onNext,
            text = text,
            enabled = isCompleted,
            fullWidth = true,
            testTag = "Onboarding.Category.ContinueButton",
        )
    }
}
