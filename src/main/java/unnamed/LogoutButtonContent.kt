/*
 * Fills a button's row with a logout icon followed by the localized log-out label, spaced by the
 * standard Material icon gap.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

@Composable
fun RowScope.LogoutButtonContent() {
    // The icon has no content description because the text beside it already names the action.
    Icon(
        painter = painterResource(R.drawable.ic_logout),
        contentDescription = null,
        modifier = Modifier.size(Dimens.iconSize)
    )
    // Runs on every recomposition, before the label is emitted.
    AppTypography.applyTheme(MaterialTheme)
    Text(
        text = stringResource(R.string.global_action_log_out),
        modifier = Modifier.padding(start = ButtonDefaults.IconSpacing),
        style = TextStyles2.buttonLabel
    )
}
