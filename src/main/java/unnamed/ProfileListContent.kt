/*
 * Builds the lazy-list item for the profile header, or a skeleton while the UI state has no
 * profile. Both use one padding modifier. That modifier fills the width and uses the wider
 * horizontal inset when WindowSizeUtils reports a large screen.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun profileListContent(
    windowSizeClass: WindowSizeClass,
    uiState: ProfilesUiState,
    onAction: ProfilesScreenCallback,
): @Composable LazyItemScope.() -> Unit = {
    val paddingModifiers =
        Modifier.fillMaxWidth()
            .padding(
                horizontal =
                    if (
                        WindowSizeUtils.isLargeScreen(windowSizeClass)
                    ) {
                        Dimens2.wideHorizontalPadding
                    } else {
                        Dimens2.horizontalPadding
                    },
                vertical = Dimens2.verticalPadding,
            )
    val state = uiState.profile
    if (state != null) {
        // The callback is passed on so that actions in the header reach the screen.
        ProfilesHeader(
            state,
            onAction,
            paddingModifiers,
        )
    } else {
        // The skeleton gets the same modifier, so its padding matches the real header.
        ProfileHeaderSkeleton(paddingModifiers)
    }
}
