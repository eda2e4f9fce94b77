/*
 * One object of fixed dimension tokens read by the app's Compose layouts; most are 16 dp, with a
 * few smaller or larger values for corners, icons, avatars, covers, buttons and content widths.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing, padding, size and corner tokens of the app's Compose layouts.
 */
object Dimens3 {
    val H: Dp = 16.dp
    /**
     * The JvmName renames the Java getter to getSpacingUpper, since Spacing and spacing would both
     * compile to getSpacing and clash.
     */
    @get:JvmName("getSpacingUpper")
    val Spacing: Float = 16f
    /**
     * A Float rather than a Dp, like Spacing above; it carries no unit.
     */
    val VerticalPadding: Float = 16f
    val audioProgressBottomPadding: Dp = 16.dp
    val bottomInfoTopPadding: Dp = 16.dp
    val bottomSheetOffset: Dp = 16.dp
    val bottomSpacing: Dp = 16.dp
    val buttonSpacing: Dp = 16.dp
    val compactHorizontalPadding: Dp = 16.dp
    val compactPadding: Dp = 16.dp
    val contentBottomPadding: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val coverHeight: Dp = 160.dp
    val coverStartSpacing: Dp = 16.dp
    val defaultSpacing: Dp = 16.dp
    val denseSpacing: Dp = 16.dp
    /**
     * dividerPadding is the only 1 dp token.
     */
    val dividerPadding: Dp = 1.dp
    val expandedPadding: Dp = 16.dp
    val gap: Dp = 16.dp
    val headerBottomPadding: Dp = 16.dp
    val headerPadding: Dp = 16.dp
    val headerSpacing: Dp = 16.dp
    val headerTopPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val iconPadding: Dp = 16.dp
    /**
     * Icon sizes: 24 dp here, 16 dp for smallIconSize below.
     */
    val iconSize: Dp = 24.dp
    val itemSpacing: Dp = 16.dp
    val kidsSpacing: Dp = 16.dp
    val labelPadding: Dp = 16.dp
    val labelSpacing: Dp = 16.dp
    /**
     * Avatar sizes step down 64, 48 and 32 dp across large, medium and small.
     */
    val largeAvatarSize: Dp = 64.dp
    val margin: Dp = 16.dp
    val maxContentWidth: Dp = 600.dp
    val mediumAvatarSize: Dp = 48.dp
    val metadataPaddingHorizontal: Dp = 16.dp
    val metadataPaddingVertical: Dp = 16.dp
    val minWidth: Dp = 120.dp
    val minimumButtonSize: Dp = 48.dp
    val padding: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val ratingStarSize: Dp = 32.dp
    val regularSpacing: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenPaddingHorizontal: Dp = 16.dp
    val screenPaddingTop: Dp = 16.dp
    val sectionBottomPadding: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp
    val shareCardInset: Dp = 16.dp
    val sheetTopSpacing: Dp = 16.dp
    val smallAvatarSize: Dp = 32.dp
    /**
     * smallButtonPadding is 8 dp, while smallButtonSize matches minimumButtonSize at 48 dp.
     */
    val smallButtonPadding: Dp = 8.dp
    val smallButtonSize: Dp = 48.dp
    val smallIconSize: Dp = 16.dp
    val spacing: Dp = 16.dp
    val spacingExtraLarge: Dp = 32.dp
    val spacingHuge: Dp = 32.dp
    /**
     * The spacing scale: Small 8, Medium 16, Large 24, and both ExtraLarge and Huge 32 dp.
     */
    val spacingLarge: Dp = 24.dp
    val spacingMedium: Dp = 16.dp
    val spacingSmall: Dp = 8.dp
    val titleBottomSpacing: Dp = 16.dp
    val titleSpacing: Dp = 16.dp
    val u: Dp = 16.dp
    val v: Dp = 16.dp
    val verticalSpacing: Dp = 16.dp
}
