/*
 * Builds the birth-year onboarding step inside a ConstraintLayout scope: a header pinned to the
 * top, a horizontal year picker between the header and the button, and a continue button pinned to
 * the bottom. The picker's text style, spacing and line count change with screen height, screen
 * width and font scale. Each year picked is written to selectedYearState, and that value decides
 * whether the button is enabled. The scope is reset and rebuilt on every composition, and
 * sideEffectCallback is registered only when the constraint helpers changed.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.mirarel.nextory.R

class BirthYearContent(
    private val refreshTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val sideEffectCallback: () -> Unit,
    private val windowSizeClass: WindowSizeClass,
    private val title: String,
    private val yearOptions: List<Int>,
    private val initialYear: Int,
    private val hasSelection: Boolean,
    private val onContinue: () -> Unit,
    private val continueLabel: String,
    private val selectedYearState: MutableIntState,
) {
    @Composable
    fun Content() {
        // Lets the layout's measure policy pick up the recomposed constraints
        refreshTrigger.value = Unit
        // Read before reset so the check at the end can tell whether rebuilding the constraints
        // changed the helpers.
        val previousHelpersHashCode = constraintScope.helpersHashCode
        // Clears the refs and constraints of the previous composition so createRefs and
        // constrainAs start from an empty scope.
        constraintScope.reset()
        with(constraintScope) {
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp.dp
            val screenWidth = configuration.screenWidthDp.dp
            val isShortScreen = screenHeight < ShortScreenHeight
            val isNarrowScreen = screenWidth < NarrowScreenWidth
            val isTallScreen = screenHeight > TallScreenHeight
            // A font scale of 2.0 counts as large; 1.5 does not, because the comparison is strict.
            val isLargeFont = configuration.fontScale > 1.5

            val (header, picker, button) = createRefs()

            val subtitle = stringResource(R.string.kids_onboarding_age_body)
            OnboardingHeader(
                title,
                horizontalPadding(windowSizeClass),
                Modifier.zIndex(1f).constrainAs(header) {
                    // The zIndex of 1 draws the header above the picker wherever the two overlap.
                    top.linkTo(parent.top)
                },
                subtitle,
                Dimens.spacingLarge,
                true,
            )

            val pickerModifier = Modifier
                .widthIn(max = maxContentWidth(windowSizeClass))
                .padding(horizontal = horizontalPadding(windowSizeClass))
                .constrainAs(picker) {
                    // With both top and bottom linked, ConstraintLayout centres the picker
                    // vertically in the space between the header and the button.
                    top.linkTo(header.bottom)
                    bottom.linkTo(button.top)
                }
            // The tall case wins. A screen that is not tall but is short or narrow gets the
            // smallest style, so a short, wide screen gets headlineSmall.
            val textStyle = if (isTallScreen) {
                MaterialTheme.appTypography.headlineLarge
            } else if (!isShortScreen && !isNarrowScreen) {
                MaterialTheme.appTypography.headlineMedium
            } else {
                MaterialTheme.appTypography.headlineSmall
            }
            val spacing = if (isTallScreen) Dimens.spacingLarge else Dimens.spacingMedium
            // A short, not tall screen gets one line at fontScale 2.0 but two lines at 1.0.
            val maxLines = if (!isTallScreen && isShortScreen && isLargeFont) 1 else 2

            // The picker starts at initialYear, and each new pick overwrites selectedYearState.
            AgeHorizontalPicker(
                yearOptions,
                { selectedYearState.intValue = it },
                pickerModifier,
                spacing,
                maxLines,
                textStyle,
                initialYear,
            )

            // The button is enabled when there was no earlier selection, or when the picked year
            // differs from it. With hasSelection true and initialYear 1990, it stays disabled
            // until a year other than 1990 is picked.
            continueButton(
                onClick = onContinue,
                modifier = Modifier
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = horizontalPadding(windowSizeClass))
                    .testTag("Onboarding.BirthYearScreen.ContinueButton"),
                text = continueLabel,
                enabled = !hasSelection || selectedYearState.intValue != initialYear,
                fullWidth = true,
            )
        }
        // Registering the callback only on a change keeps it from running after every
        // recomposition; it runs once the composition that changed the helpers is applied.
        if (constraintScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(sideEffectCallback)
        }
    }
}
