/*
 * Holds the app's colours beyond the Material scheme as one value type, with a default for every
 * constructor field. Composables read fields directly, and any palette differs from another only
 * in those fields, because each getter in the body reads a stored field rather than holding its
 * own colour. @Immutable promises Compose that an instance never changes after it is built, so a
 * composable handed the same palette again can skip recomposing.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours beyond the Material colour scheme (the "additional colour scheme" the theme
 * provides through LocalNextoryPalette). The defaults are the light palette; the dark and
 * kids-dark palettes are copies with their own values.
 */
@Immutable
data class AppColors(
    val background: Color = Color.White,
    val surface: Color = Color.White,
    val color: Color = Color(0xFF1A1A1A),
    val text: Color = Color(0xFF1A1A1A),
    val titleColor: Color = Color(0xFF1A1A1A),
    val textSecondary: Color = Color(0xFF6B6B6B),
    val inactive: Color = Color(0xFFBDBDBD),
    val accent: Color = Color(0xFF5B2BD9),
    val divider: Color = Color(0xFFE0E0E0),
    val iconTint: Color = Color(0xFF1A1A1A),
    val monogramTint: Color = Color(0xFF6B6B6B),
    val avatarTextColor: Color = Color.White,
    val topBarColor: Color = Color.White,
    val navigationContainer: Color = Color.White,
    val cardBackground: Color = Color(0xFFF5F5F5),
    val secondaryContainer: Color = Color(0xFFF0ECFB),
    val metadataBackground: Color = Color(0xFFF5F5F5),
    val infoBoxBackground: Color = Color(0xFFF0ECFB),
    val selectedBackground: Color = Color(0xFFF0ECFB),
    val errorBackground: Color = Color(0xFFFDECEC),
    val onCoverBackground: Color = Color.White,
    val placeholder: Color = Color(0xFFE0E0E0),
    val base: Color = Color(0xFFE0E0E0),
    val skeleton: Color = Color(0xFFE0E0E0),
    val skeletonBackground: Color = Color(0xFFE0E0E0),
    val chipColor: Color = Color(0xFFF0F0F0),
    val tagContent: Color = Color(0xFF1A1A1A),
    val bannerBackground: Color = Color(0xFFF0ECFB),
    val bannerText: Color = Color(0xFF1A1A1A),
    val bannerTitleColor: Color = Color(0xFF1A1A1A),
    val buttonBackground: Color = Color(0xFF1A1A1A),
    val buttonContent: Color = Color.White,
    val buttonSecondaryContainer: Color = Color(0xFFF0F0F0),
    val buttonTextSecondary: Color = Color(0xFF1A1A1A),
    val googleRegisterButton: Color = Color.White,
    val facebookRegisterButton: Color = Color(0xFF1877F2),
    val thumb: Color = Color.White,
    val thumbBorder: Color = Color(0xFFE0E0E0),
    val trackColor: Color = Color(0xFFE0E0E0),
    val uncheckedTrack: Color = Color(0xFFE0E0E0),
    val uncheckedBorder: Color = Color(0xFFBDBDBD),
    val mutedTrack: Color = Color(0xFFBDBDBD),
    val starColor: Color = Color(0xFFFFB400),
    val emptyStarColor: Color = Color(0xFFE0E0E0),
    val completedIconBackground: Color = Color(0xFFE3F5E9),
    val completedIconTint: Color = Color(0xFF1E8E3E),
    val downloadedIconBackground: Color = Color(0xFFE8F0FE),
    val downloadedIconTint: Color = Color(0xFF1A73E8),
    val newIssuesIconBackground: Color = Color(0xFFFDECEC),
    val newIssuesIconTint: Color = Color(0xFFD93025),
    val ongoingIconBackground: Color = Color(0xFFFFF4E0),
    val ongoingIconTint: Color = Color(0xFFE37400),
    val wantToReadIconTint: Color = Color(0xFF5B2BD9),
    val customListIconBackground: Color = Color(0xFFF0ECFB),
) {
    // These aliases are body properties with no backing field, so they take no part in equals,
    // hashCode, toString or copy. A copy with a new background changes backgroundColor too, since
    // each read goes back to the stored field.
    val backgroundColor: Color get() = background
    val textColor: Color get() = text
    // bodyText and textColor both return text, so changing text through copy recolours both names
    // at once.
    val bodyText: Color get() = text
    val secondaryText: Color get() = textSecondary
    // secondaryText, supportingText and supportingTextColor all read textSecondary; for example,
    // copy(textSecondary = Color.Gray) makes all three Color.Gray.
    val supportingText: Color get() = textSecondary
    val supportingTextColor: Color get() = textSecondary
    val iconColor: Color get() = iconTint
    // cardContainer, buttonContainer and buttonText mirror cardBackground, buttonBackground and
    // buttonContent in the same way.
    val cardContainer: Color get() = cardBackground
    val buttonContainer: Color get() = buttonBackground
    val buttonText: Color get() = buttonContent
    /** Behind pop-ins over the reader page (SeriesPopIn takes it at 0.8 alpha). */
    val overlayBackground: Color get() = color

    // Builds a new RippleConfiguration with no arguments on every read, so it uses the library
    // defaults and reads no colour of this palette; two reads give two separate objects.
    @OptIn(ExperimentalMaterial3Api::class)
    val rippleConfiguration: RippleConfiguration
        get() = RippleConfiguration()
}
