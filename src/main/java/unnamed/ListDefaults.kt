/*
 * Default composables for list states: an error block that retries when tapped anywhere, and a
 * centred loader row. Both build on the caller's modifier, so size and placement come from the
 * caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun DefaultError(
    modifier: Modifier,
    errorText: String,
    retry: () -> Unit
) {
    // Background and click are chained onto the caller's modifier, so the whole column, not only
    // the text, triggers the retry. The error colour is drawn at half opacity.
    Column(
        modifier = modifier.background(additionalColorScheme().errorBackground.copy(alpha = 0.5f))
            .clickable { retry() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painter = painterResource(id = R.drawable.ic_undo_24), contentDescription = null)
        AppTypography.applyTheme(MaterialTheme)
        Text(
            text = errorText,
            modifier = Modifier.padding(top = Dimens.spacing),
            style = TextStyles2.body,
            textDecoration = TextDecoration.Underline
        )
    }

}

@Composable
fun DefaultLoader(modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The loader gets its own fixed 50 dp size instead of the passed modifier. The passed
        // modifier only stretches the row to full width.
        LoaderComponents.Loader(modifier = Modifier.size(50.dp))
    }
}
