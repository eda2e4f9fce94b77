/*
 * Lays out the kids-mode upsell as a card with a product cover, a title, an optional body text and
 * two buttons, and wires it to a view model. KidsModeUpsellModal collects the view model's state,
 * makes the status bar icons light in the full-screen layout, records the screen name and passes
 * everything to Content inside the kids theme. Content switches between two layouts on the
 * very-compact flag. It is either a bottom sheet that wraps its content and shows a drag handle,
 * or a full-screen column whose weighted spacers centre the cover and text. The cover size and
 * whether the body text appears depend on screen height and font scale.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellViewModel

@Composable
public fun Content(
    windowSizeClass: WindowSizeClass,
    links: ContentSlot?,
    onPrimaryClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val isVeryCompact = DimensionsUtil.isVeryCompact(windowSizeClass)
    // The colors are read here, in composition, because the drawBehind lambda below runs in the
    // draw phase and can only capture values.
    val backgroundColor = NextoryThemeDefaults.colors.cardBackground
    val borderColor = NextoryThemeDefaults.colors.divider
    Column(
        modifier = Modifier
            .drawBehind {
                // The fill is drawn before the stroke so the border stays visible on top of the
                // background.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(Dimens2.actionCornerRadius.toPx()),
                )
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(Dimens2.actionCornerRadius.toPx()),
                    style = Stroke(width = Dimens2.dividerWidth.toPx())
                )
            }
            .padding(horizontal = Dimens2.spacingMedium)
            .let {
                // The full-screen layout takes all the space and clears every system bar. The
                // sheet layout only fills the width, so its height follows its content and it
                // clears just the navigation bar.
                if (!isVeryCompact) it.fillMaxSize().systemBarsPadding()
                else it.fillMaxWidth().navigationBarsPadding()
            }
            .testTag("UpsellKidsMode.Modal"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isVeryCompact) {
            @OptIn(ExperimentalMaterial3Api::class)
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // This spacer and the one before the buttons share the leftover height equally. That
        // centres the cover and text block and pushes the buttons to the bottom. They are skipped
        // in the sheet layout, where there is no fixed height to share.
        if (!isVeryCompact) Spacer(Modifier.weight(1f))


        // This is the screen height from the configuration, not the window size class. For
        // example, 640 dp is below the 720 dp threshold, so the screen counts as compact.
        val mPoint = LocalConfiguration.current.screenHeightDp.dp
        val isCompactHeight = mPoint < CompactHeightDp
        // This is used only for the cover size. With 640 dp of height the cover is min(220, 640/4)
        // = 160 dp. On an 800 dp screen that is not Expanded and has a font scale of 2.0, it is
        // min(220, 200) = 200 dp. In every other case it stays at 220 dp.
        val isheightSizeClassExpanded =
            windowSizeClass.heightSizeClass == WindowHeightSizeClass.Expanded
        val isFontScaleGreaterThanHalf = LocalConfiguration.current.fontScale > 1.5
        // When this holds, the body text is replaced by a fixed spacer so the title and buttons
        // still fit.
        val hasLargeFontAndFitsOnScreen =
            isCompactHeight && isFontScaleGreaterThanHalf


        // The badge is intricate on any short screen, or with a large font whenever the height
        // class is not Expanded.
        // The product the upsell was opened from (its cover), hidden until it has loaded.
        if (links != null) ProductCover(
            coverDetails = links,
            onActionClick = {},
            modifier = Modifier.padding(top = Dimens2.spacingMedium),
            size = FixedHeightSize((if (isCompactHeight || (!isheightSizeClassExpanded && isFontScaleGreaterThanHalf)) min(MaxContentWidth, mPoint / 4) else MaxContentWidth).value),
            hideTitle = true
        )
        Text(
            text = stringResource(R.string.kids_upsell_title),
            modifier = Modifier
                .widthIn(max = Dimens2.spacingLarge + Dimens2.spacingSmall)
                .fillMaxWidth()
                .padding(top = Dimens2.spacingXLarge, bottom = Dimens2.spacingXSmall)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = AppTypography.applyTheme(MaterialTheme).title,
        )

        if (!hasLargeFontAndFitsOnScreen) {

            Text(
                text = stringResource(R.string.kids_upsell_full_screen_body),
                modifier = Modifier
                    .widthIn(max = Dimens2.spacingLarge + Dimens2.spacingSmall)
                    .fillMaxWidth()
                    .padding(
                        bottom = if (isVeryCompact) Dimens2.spacingSmall
                        else Dimens2.spacingMedium
                    )
                    .align(Alignment.CenterHorizontally),

                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = TextStyles2.body,
            )

        } else {
            // This keeps the gap between the title and the buttons that the body text would
            // otherwise have given.
            Spacer(Modifier.height(Dimens2.spacingMedium))
        }
        if (!isVeryCompact) Spacer(Modifier.weight(1f))
        ButtonPrimaryLarge(
            onClick = onPrimaryClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("UpsellKidsMode.Modal.CreateProfileButton"),
            text = stringResource(R.string.kids_upsell_button),
        )
        Spacer(Modifier.height(Dimens2.spacingSmall2))
        ButtonTertiaryLarge(
            onClick = onBackClick,
            modifier = Modifier.testTag("UpsellKidsMode.Modal.NotNowButton"),
            text = stringResource(R.string.kids_upsell_full_screen_secondary_button),
        )
        // This leaves space below the secondary button so it does not sit flush against the card's
        // bottom edge.
        Spacer(Modifier.height(Dimens2.spacingMedium))
    }
}

/**
 * This is the upper bound on the cover's fixed height; its dp value is passed as a plain number.
 */
public val MaxContentWidth: Dp = 220.dp

/**
 * Screens shorter than this get a smaller cover, and with a large font they also lose the body
 * text.
 */
public val CompactHeightDp: Dp = 720.dp

@Composable
public fun KidsModeUpsellModal(
    windowSizeClass: WindowSizeClass,
    onPrimaryClick: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: KidsModeUpsellViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED; a null value hides the
    // cover.
    val upsellState by viewModel.upsellState.collectAsStateWithLifecycle()
    val view = androidx.compose.ui.platform.LocalView.current
    val light = !DimensionsUtil.isVeryCompact(windowSizeClass)
    androidx.compose.runtime.SideEffect {
        // This runs after each successful composition. It does nothing when the view's context is
        // not an Activity.
        if (light) (view.context as? android.app.Activity)?.window?.let { androidx.core.view.WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true }
    }
    TrackScreen("Book screen - Kids upsell")
    // Content reads its colors and typography inside this theme.
    NextoryKidsTheme {
        Content(
            windowSizeClass = windowSizeClass,
            links = upsellState,
            onPrimaryClick = onPrimaryClick,
            onBackClick = onBackClick
        )
    }
}
