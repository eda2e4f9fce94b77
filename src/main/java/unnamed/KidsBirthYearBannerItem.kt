/*
 * Shows a callout inside a lazy list using the kids_add_birth_year_banner title, body and button
 * strings, padded horizontally according to the window size class, with close and action callbacks
 * passed in by the caller.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun LazyItemScope.KidsBirthYearBannerItem(
    windowSizeClass: WindowSizeClass,
    onDismiss: () -> Unit,
    onAction: () -> Unit
) {
    // Only horizontal padding depends on window size; vertical padding is zero.
    val modifier = Modifier.padding(
        horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass),
        vertical = 0.dp
    )
    // onDismiss is wired to the close control and onAction to the action button; the icon is
    // passed as null.
    CallOutComposables.SecondaryCallOut(
        title = stringResource(R.string.kids_add_birth_year_banner_title),
        message = stringResource(R.string.kids_add_birth_year_banner_body),
        modifier = modifier,
        actionLabel = stringResource(R.string.kids_add_birth_year_banner_button),
        onClose = onDismiss,
        icon = null,
        onAction = onAction
    )
}
