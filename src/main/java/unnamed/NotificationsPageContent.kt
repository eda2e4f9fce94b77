/*
 * Draws a page as a content area stacked above a two-button bar. The upper area wraps
 * NotificationsBlurOverlay in a bottom fade and sets isVisible to true once that area is reported
 * visible. Both buttons call onClick with null, while the overlay receives the same onClick. The
 * constructor only captures states and callbacks; invoke() does the drawing and must be called
 * from a composition.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.common.compose.material3.modifier.onVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State fields are handed on as State objects, not read values, so NotificationsBlurOverlay reads
 * them itself and follows their changes.
 */
class NotificationsPageContent(
    val scope: CoroutineScope,
    val isVisible: MutableState<Boolean>,
    val windowSizeClass: WindowSizeClass,
    val isLoading: State<Boolean>,
    val hasError: State<Boolean>,
    val categoryClickHandler: LazyPagingItems<*>,
    val onClick: (CategoryId?) -> Unit
) {
    /**
     * Because invoke is a composable operator, an instance is drawn by calling it like a function.
     */
    @Composable
    operator fun invoke() {
        // These locals shadow the properties, and the lambdas below capture these locals.
        val isVisible = isVisible
        val isLoading = isLoading
        val hasError = hasError
        // Both columns are stacked in an outer column that fills the size it is given;
        // the first takes the height left over by the button bar.
        Column(modifier = Modifier.fillMaxSize()) {
        // A Column measures unweighted children first, so the button bar gets its natural height
        // before this weighted area takes the rest.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .onVisible {
                    // The write runs in a coroutine on scope, not directly in the visibility
                    // callback, and nothing here sets it back to false.
                    scope.launch {
                        isVisible.value = true
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the bottom edge gets the fade, BOTTOM_GRADIENT_HEIGHT tall, so the overlay
            // fades out where it meets the bar, in the same background color the bar paints.
            SurfaceHelper.drawVerticalBlurContent(
                color = MaterialTheme.colorScheme.background,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                height = BOTTOM_GRADIENT_HEIGHT,
                showTop = false,
                showBottom = true,
                content = {
                    NotificationsBlurOverlay(
                        windowSizeClass = windowSizeClass,
                        isLoading = isLoading,
                        hasError = hasError,
                        visible = isVisible,
                        content = categoryClickHandler,
                        onClick = onClick,
                    )
                },
            )
        }
        // The bar paints its own background, so content behind the fade does not show through, and
        // it uses the window-size horizontal padding on both sides.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(
                    start = windowSizeClass.horizontalPadding(),
                    top = Dimens.paddingH,
                    end = windowSizeClass.horizontalPadding(),
                    bottom = Dimens.spacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both buttons call onClick with null, which the CategoryId comment treats as none
            // chosen, and their test tags tell them apart in UI tests.
            ButtonPrimaryLarge(
                text = stringResource(R.string.onboarding_notifications_button_allow),
                onClick = { onClick(null) },
                modifier = Modifier
                    .testTag("onboarding.notifications.allow"),
            )
            // The gap between the buttons equals the bar's bottom padding.
            Spacer(modifier = Modifier.height(Dimens.spacing))
            ButtonTertiaryLarge(
                text = stringResource(R.string.global_action_maybe_later),
                onClick = { onClick(null) },
                modifier = Modifier
                    .testTag("onboarding.notifications.later"),
            )
        }
        }
    }
}

/** The id of a category the notifications page offers (null: none chosen). */
typealias CategoryId = Int

/** Height of the fade above the button bar. */
private val BOTTOM_GRADIENT_HEIGHT = Dimens.blurHeight
