/*
 * Lays out the welcome screen in a constrained box. A full-width column holds an optional cover
 * carousel, then a scrolling block with the brand image, title, sign-up and log-in buttons and a
 * subtitle, and an optional skip button is pinned to the top end. Each button reports a
 * WelcomeAction through the single onAction callback instead of acting itself. The available
 * height picks the layout: above 700 dp the carousel takes the spare height, otherwise spacers
 * fill it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * topContent, bottomContent and scrollHeight reach only the carousel, so on screens of 700 dp or
 * less they have no effect.
 */
internal class WelcomeScreenContent(
    private val showSkipButton: Boolean,
    private val onAction: (WelcomeAction) -> Unit,
    private val topContent: List<CoverCarouselItem>,
    private val bottomContent: List<CoverCarouselItem>,
    private val scrollHeight: Int
) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val appColors = NextoryThemeDefaults.additionalColorScheme
        // This is read once, and the three height checks below all test it. For example, 800 dp
        // shows the carousel, while exactly 700 dp does not, because that test is strictly
        // greater.
        val maxHeight = maxHeight

        Column(
            modifier = Modifier
                .background(appColors.background)
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Tall screens show the cover carousel, short ones only a spacer
            if (maxHeight > 700.dp) {
                // weight(1f) gives the carousel the height left after the scrolling block is
                // measured, so the carousel shrinks instead of pushing the buttons off screen.
                BookCoversCarousel(
                    topContent,
                    bottomContent,
                    scrollHeight,
                    true,
                    Modifier.weight(1f).fillMaxWidth()
                )
            }

            // This is the inverse of the carousel test, so exactly one of the carousel or this
            // weighted spacer is composed, and the spacer takes the leftover height in its place.
            if (maxHeight <= 700.dp){
                Spacer(Modifier.height(Dimens.z)
                    .weight(1f))
            }

            // Only this block scrolls, so the branding, text and buttons stay reachable when they
            // are taller than the space left to them.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The extra top space appears only on short screens, where no carousel separates
                // the logo from the top inset.
                if (maxHeight <= 700.dp){

                    Spacer(Modifier.height(Dimens.z))
                }

                // A null contentDescription makes screen readers skip the brand image.
                Image(
                    painter = painterResource(R.drawable.ic_brand),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )


                Text(
                    text = stringResource(R.string.welcome_screen_title),
                    modifier = Modifier.width(Dimens.L)
                        .padding(start = Dimens.v, top = Dimens.v, end = Dimens.v, bottom = Dimens.z),
                    color = NextoryThemeDefaults.darkColorScheme.onPrimary,
                    textAlign = TextAlign.Center,
                    style = TextStyles2.b,
                )

                // The test tag gives UI tests a fixed handle on this button, and changing the tag
                // breaks any test that looks it up.
                ButtonPrimaryLarge(
                    onClick = { onAction(WelcomeAction.SignUpClicked) },
                    Modifier.padding(
                        start = Dimens.v, top = 0.dp, end = Dimens.v, bottom = 0.dp
                    ).withTestTag("WelcomeScreen.SignupButton"),
                    text = stringResource(R.string.welcome_screen_button_signup),
                    fullWidth = true
                )

                Spacer(Modifier.height(Dimens.t))

                // The log-in button is wrapped in NextoryTheme with false, so that theme styles it
                // instead of the surrounding one.
                NextoryTheme(false) {

                    WelcomeScreenSignupLoginAction(onLoginClick = {
                        onAction(WelcomeAction.LoginClicked)
                    })
                }

                AppTypography.applyTheme(
                    MaterialTheme
                )

                Text(
                    modifier = Modifier.width(Dimens.L)
                        .padding(start = Dimens.v, top = Dimens.w, end = Dimens.v, bottom = Dimens.z),
                    text = stringResource(R.string.welcome_screen_cta_subtitle),
                    style = TextStyles2.bodySmall,
                    color = NextoryThemeDefaults.darkColorScheme.onPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The skip button is drawn after the column in the same box, so it sits above the column
        // at the top end and takes the same safeDrawing inset.
        if (showSkipButton) {
            val colors = ButtonDefaults.textButtonColors(
                contentColor = appColors.text,
            )
            MoreButtonKt.MoreButton(
                { onAction(WelcomeAction.SkipClicked) },
                Modifier.align(Alignment.TopEnd).windowInsetsPadding(
                    WindowInsets.safeDrawing
                ),
                colors, currentComposer, 0, 0
            )
        }
    }
}

// What the welcome screen reports (sign up, log in, skip).
sealed interface WelcomeAction {
    /**
     * Data objects give each action one instance with value equality, so a receiver can match them
     * in a when over the sealed type without an else branch.
     */
    data object SignUpClicked : WelcomeAction
    data object LoginClicked : WelcomeAction
    data object SkipClicked : WelcomeAction
}

/** The log-in action under the sign-up button. */
@Composable
fun WelcomeScreenSignupLoginAction(onLoginClick: () -> Unit) =
    ButtonSecondaryLarge(onLoginClick, Modifier.fillMaxWidth().padding(horizontal = Dimens.v), stringResource(R.string.welcome_screen_button_login))
