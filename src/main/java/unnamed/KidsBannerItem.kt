/*
 * Builds a lazy-list item holding a closable secondary call-out with the kids banner title, body
 * and button strings. Its close and action buttons call onDismiss and onAction. The horizontal
 * padding follows the window size class.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * The resources are read only when the returned lambda is composed, not when this function is
 * called.
 */
fun kidsBannerItem(
    windowSizeClass: WindowSizeClass,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    CallOutComposables.SecondaryCallOut(
        title = stringResource(R.string.kids_change_profile_type_banner_title),
        message = stringResource(R.string.kids_change_profile_type_banner_body),
        modifier = Modifier.padding(
            horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)
        ),
        actionLabel = stringResource(R.string.kids_change_profile_type_banner_button),
        onClose = onDismiss,
        closable = true,
        onAction = onAction
    )
}
