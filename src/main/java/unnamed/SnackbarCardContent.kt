/*
 * Lays out a snackbar's body as one vertically centred row. An icon and the spacer after it appear
 * only when the visuals carry an icon id, and an action button appears only when there is an
 * action label. The message takes the remaining width and is cut with an ellipsis past three
 * lines.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

/**
 * Card content of the snackbar: an optional icon, the message (up to three lines) and an optional
 * action button.
 */
@Composable
internal fun ColumnScope.SnackbarCardContent(
  content: AppSnackbarVisuals,
  snackbarData: SnackbarData,
) {
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .padding(
          start = Dimens.contentPadding,
          end = if (content.actionLabel != null) Dimens.actionSpacing else Dimens.contentPadding,
        ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    content.icon?.let {
      // A null content description leaves the icon unannounced by accessibility services; the
      // message text carries the meaning.
      Icon(
        painter = painterResource(id = it),
        contentDescription = null,
        modifier = Modifier.testTag("Snackbar.Icon"),
      )
      Spacer(modifier = Modifier.width(Dimens.iconSpacing))
    }
    Text(
      text = content.message,
      modifier =
        Modifier.padding(vertical = Dimens.contentPadding).weight(1f).testTag("Snackbar.Message"),
      overflow = TextOverflow.Ellipsis,
      maxLines = 3,
      style = MaterialTheme.textStyles.snackbarMessage,
      )

    content.actionLabel?.let { actionLabel ->
      Spacer(modifier = Modifier.width(Dimens.actionSpacing))
      ButtonTertiarySmall(
        modifier = Modifier.testTag("Snackbar.ActionButton"),
        onClick = remember(snackbarData) { { snackbarData.performAction() } },
        text = actionLabel,
      )
    }
  }
}
