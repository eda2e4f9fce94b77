/*
 * Shows an underlined Save label in an animated-visibility scope that calls onSaveClick when
 * tapped, and ignores taps while isLoading is true.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.mirarel.nextory.R

internal class GiveFeedbackSaveAction(
    private val isLoading: Boolean,
    private val onSaveClick: () -> Unit
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        AppTypography.applyTheme(MaterialTheme)
        Text(
            text = stringResource(R.string.global_action_save),
            modifier = Modifier
                .padding(Dimens.s)
                .clickable(
                    enabled = !isLoading,
                    onClick = onSaveClick
                ),
            color = MaterialTheme.colorScheme.onBackground,
            textDecoration = TextDecoration.Underline,
            style = TextStyles2.n
        )
    }
}
