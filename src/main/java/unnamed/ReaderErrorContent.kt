/*
 * Shows a loading-error panel: a padded, centered column holding body text from string resources
 * and two small secondary buttons, retry and close, each wired to its constructor callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.mirarel.nextory.R

public class ReaderErrorContent(
   private final val onRetry: () -> Unit,
   private final val closeButtonContent: () -> Unit
) {
   @Composable
   operator fun invoke() {
      Box(
         contentAlignment = Alignment.Center,
         modifier = Modifier.padding(horizontal = Dimens2.horizontalPadding, vertical = Dimens2.verticalPadding)
      ) {
         Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
         ) {
            // This is called in AppTypography's scope on MaterialTheme and its result is
            // discarded, so it matters only for what it does during composition.
            with(AppTypography) { MaterialTheme.applyTheme() }
            Text(
               stringResource(R.string.epub3reader_loading_error_body),
               Modifier.padding(bottom = Dimens2.bodyBottomPadding),
               color = MaterialTheme.colorScheme.onSurface,
               textAlign = TextAlign.Center,
               style = TextStyles2.bodyText
            )
            // Retry comes first and adds no modifier. The close button below it adds top spacing
            // to keep the two apart.
            ButtonSecondarySmall(
               onRetry,
               Modifier,
               stringResource(R.string.epub3reader_loading_error_button_label)
            )
            // closeButtonContent is passed as the click action here, in the same way onRetry is
            // for the retry button.
            ButtonSecondarySmall(
               closeButtonContent,
               Modifier.padding(top = Dimens2.topSpacing),
               stringResource(R.string.global_action_close)
            )
         }
      }
   }
}
