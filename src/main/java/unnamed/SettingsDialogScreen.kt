/*
 * Renders the reader settings sheet, which has font size, page theme, margin and font choice.
 * SettingsDialogScreen collects the view model's state. Once the state is Success, it hands the
 * fonts and current settings to SettingsDialog, with the view model's update methods as callbacks.
 * SettingsDialog picks a layout from the window height class: on a Compact height the top part
 * (font size, theme, margins) and the font list sit side by side in equal halves, and otherwise
 * they stack with a divider between them. The controls here only report a new value through a
 * callback, and what they show as selected comes from the settings passed in on the next state.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass.Companion.Compact
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.settings.SettingsViewModel
import com.mirarel.nextory.epub.ui.settings.SettingsViewState
import com.mirarel.nextory.epub.ui.settings.Settings
import unnamed.NextoryColors.DarkColorScheme

/**
 * Heights for each height size class. Several reuse others, so the font size and text spacing rows
 * share one pair of values, and the expanded font size row equals the expanded theme circle size.
 */
private val themeItemCompactHeight = 44.dp
private val themeItemExpandedHeight = Dimens2.itemHeightCompact
private val fontSizeCompactHeight = Dimens2.itemHeightExpanded
private val fontSizeExpandedHeight = themeItemExpandedHeight
private val textSpacingCompactHeight = fontSizeCompactHeight
private val textSpacingExpandedHeight = fontSizeExpandedHeight
/**
 * Theme row heights, 60 dp on Compact and 96 dp otherwise.
 */
private val themeModeCompactHeight = 60.dp
private val themeModeExpandedHeight = 96.dp

@Composable
fun SettingsDialogScreen(
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    model: SettingsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // sheet keeps the last value it received while stopped.
    val state = model.viewState.collectAsStateWithLifecycle()
    // While Loading, a loader is shown in place of the whole sheet, so no controls exist until a
    // Success state arrives.
    when (val s = state.value) {
        SettingsViewState.Loading -> LoaderComponents.Loader()
        is SettingsViewState.Success -> SettingsDialog(
            fonts = s.fonts,
            settings = s.settings,
            wsc = windowSizeClass,
            onPaddingChange = model::updatePadding,
            onThemeChange = model::updateTheme,
            onFontSizeChange = model::updateFontSize,
            onFontChange = model::updateFont,
            modifier = modifier,
        )
    }
}

@Composable
private fun SettingsDialog(
    fonts: List<FontInfo>,
    settings: Settings,
    wsc: WindowSizeClass,
    onPaddingChange: (value: BookmarkCallback) -> Unit,
    onThemeChange: (value: ReaderTheme) -> Unit,
    onFontSizeChange: (value: Int) -> Unit,
    onFontChange: (value: String) -> Unit,
    modifier: Modifier,
) {
    // Only the top corners are rounded. The clip is applied before the background, so the surface
    // colour follows the rounded shape.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // On a Compact height the two parts sit side by side, because they would not fit stacked
        // in the small vertical space.
        if (wsc.heightSizeClass == Compact) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The colour is read here in composable scope because the draw lambda below is not
                // composable and cannot read MaterialTheme.
                val dividerColor = MaterialTheme.colorScheme.secondaryContainer
                Column(
                    modifier = Modifier
                        .weight(weight = .5f)
                        .drawWithContent {
                            // Drawing the content first puts the line on top of it. Placing x at
                            // size.width runs the line down the column's right edge from top to
                            // bottom.
                            drawContent()
                            // separator line along the end edge of the top part
                            drawLine(
                                color = dividerColor,
                                start = Offset(size.width, 0f),
                                end = Offset(size.width, size.height),
                            )
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SettingsTopPart(
                        wsc = wsc,
                        fontSize = settings.fontSize,
                        theme = settings.theme,
                        margin = settings.margin,
                        onPaddingChange = onPaddingChange,
                        onFontSizeChange = onFontSizeChange,
                        onThemeChange = onThemeChange,
                    )
                }
                // This is the second half of the row. With the .5f weight on the first column,
                // each part gets half the width.
                SettingsBottomPart(
                    wsc = wsc,
                    fonts = fonts,
                    fontName = settings.fontName,
                    modifier = Modifier.weight(weight = .5f),
                    onFontChange = onFontChange,
                )
            }
        } else {
            // On other heights the parts stack, with the top part above the font list and a
            // full-width divider between them.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SettingsTopPart(
                    wsc = wsc,
                    fontSize = settings.fontSize,
                    theme = settings.theme,
                    margin = settings.margin,
                    onPaddingChange = onPaddingChange,
                    onFontSizeChange = onFontSizeChange,
                    onThemeChange = onThemeChange,
                )
                HorizontalDivider()
                SettingsBottomPart(
                    wsc = wsc,
                    fonts = fonts,
                    fontName = settings.fontName,
                    onFontChange = onFontChange,
                )
            }
        }
    }
}

/**
 * Lays out three rows in a fixed order (font size, theme, margins) with dividers between them. The
 * ColumnScope receiver means it can only be called inside a Column, and both layouts call it
 * inside one.
 */
@Composable
private fun ColumnScope.SettingsTopPart(
    wsc: WindowSizeClass,
    fontSize: Int,
    theme: ReaderTheme,
    margin: BookmarkCallback,
    onPaddingChange: (value: BookmarkCallback) -> Unit,
    onFontSizeChange: (value: Int) -> Unit,
    onThemeChange: (value: ReaderTheme) -> Unit,
) {
    FontSize(
        wsc = wsc,
        fontSize = fontSize,
        onFontSizeChange = onFontSizeChange,
    )
    HorizontalDivider()
    SettingsThemeMode(
        wsc = wsc,
        theme = theme,
        onThemeChange = onThemeChange,
    )
    HorizontalDivider()
    TextSpacingSection(
        wsc = wsc,
        margin = margin,
        onPaddingChange = onPaddingChange,
    )
}

@Composable
private fun FontSize(
    wsc: WindowSizeClass,
    fontSize: Int,
    onFontSizeChange: (value: Int) -> Unit,
) {
    // The row height follows the height class, so on a Compact height this row uses the text
    // spacing row's height.
    val fontSizeHeight = when (wsc.heightSizeClass) {
        Compact -> fontSizeCompactHeight
        else -> fontSizeExpandedHeight
    }

    Row(
        modifier = Modifier.height(fontSizeHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two buttons take equal halves of the row width.
        FontSizeItem(
            iconRes = R.drawable.ic_font_less,
            modifier = Modifier.weight(.5f),
            contentDescription = stringResource(R.string.accessibility_epub3reader_menu_decrease_font_description),
            enabled = fontSize > 9,
            onClick = { onFontSizeChange(fontSize.dec()) },
        )

    VerticalDivider()

        FontSizeItem(
            iconRes = R.drawable.ic_font_more,
            modifier = Modifier.weight(.5f),
            contentDescription = stringResource(R.string.accessibility_epub3reader_menu_increase_font_description),
            enabled = fontSize < 36,
            onClick = { onFontSizeChange(fontSize.inc()) },
        )
    }
}

@Composable
private fun FontSizeItem(
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    contentDescription: String,
) {
    // When enabled is false, IconButton ignores taps, which is how the size limits above take
    // effect.
    IconButton(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
private fun SettingsThemeMode(
    wsc: WindowSizeClass,
    theme: ReaderTheme,
    onThemeChange: (value: ReaderTheme) -> Unit,
) {
    // Chooses between the 60 dp and 96 dp row heights. SpaceEvenly then spreads the three circles
    // with equal gaps at both ends.
    val themeModeHeight = when (wsc.heightSizeClass) {
        Compact -> themeModeCompactHeight
        else -> themeModeExpandedHeight
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(themeModeHeight),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each circle is selected only when the current theme equals its own value, so at most one
        // circle shows the primary border.
        ThemeModeItem(
            wsc = wsc,
            backgroundColor = Color.White,
            textColor = Color.Black,
            selected = theme == ReaderTheme.LIGHT,
            onClick = { onThemeChange(ReaderTheme.LIGHT) },
        )
        // The dark circle uses a black background, with its sample text coloured from the dark
        // scheme's onPrimary.
        ThemeModeItem(
            wsc = wsc,
            backgroundColor = Color.Black,
            textColor = DarkColorScheme.onPrimary,
            selected = theme == ReaderTheme.DARK,
            onClick = { onThemeChange(ReaderTheme.DARK) },
        )
        // The sepia circle takes its background from the local extendedColors object and its text
        // colour from the current theme's onTertiaryContainer.
        ThemeModeItem(
            wsc = wsc,
            backgroundColor = extendedColors.sepiaBackground,
            textColor = MaterialTheme.colorScheme.onTertiaryContainer,
            selected = theme == ReaderTheme.SEPIA,
            onClick = { onThemeChange(ReaderTheme.SEPIA) },
        )
    }
}

@Composable
private fun TextSpacingSection(
    wsc: WindowSizeClass,
    margin: BookmarkCallback,
    onPaddingChange: (value: BookmarkCallback) -> Unit,
) {
    // The margin row follows the same height pair as the font size row.
    val marginHeight = when (wsc.heightSizeClass) {
        Compact -> textSpacingCompactHeight
        else -> textSpacingExpandedHeight
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(marginHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The three margin buttons have equal weights, so each gets a third of the row minus the
        // dividers. The button matching the current margin is tinted primary.
        TextSpacingItem(
            iconRes = R.drawable.ic_little_marge,
            contentDescription = stringResource(R.string.accessibility_epub3reader_menu_small_margin_description),
            modifier = Modifier.weight(1f),
            selected = margin == BookmarkCallback.SMALL,
            onClick = { onPaddingChange(BookmarkCallback.SMALL) },
        )

    VerticalDivider()

        TextSpacingItem(
            iconRes = R.drawable.ic_average_marge,
            contentDescription = stringResource(R.string.accessibility_epub3reader_menu_medium_margin_description),
            modifier = Modifier.weight(1f),
            selected = margin == BookmarkCallback.MEDIUM,
            onClick = { onPaddingChange(BookmarkCallback.MEDIUM) },
        )

    VerticalDivider()

        TextSpacingItem(
            iconRes = R.drawable.ic_big_marge,
            contentDescription = stringResource(R.string.accessibility_epub3reader_menu_large_margin_description),
            modifier = Modifier.weight(1f),
            selected = margin == BookmarkCallback.LARGE,
            onClick = { onPaddingChange(BookmarkCallback.LARGE) },
        )
    }
}

@Composable
private fun SettingsBottomPart(
    wsc: WindowSizeClass,
    fonts: List<FontInfo>,
    fontName: String,
    modifier: Modifier = Modifier,
    onFontChange: (value: String) -> Unit,
) {
    // The modifier passed in carries the half-width weight in the Compact layout and is empty
    // otherwise. The chosen font name goes straight to onFontChange.
    FontSettingsComposables.FontVariants(
        availableFonts = fonts,
        fontSelection = fontName,
        windowSizeClass = wsc,
        modifier = modifier,
        updateFontSelection = onFontChange,
    )
}

@Composable
private fun TextSpacingItem(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    selected: Boolean,
    contentDescription: String,
) {
    // Selection shows only through the tint. The button is always enabled, so tapping the selected
    // margin sends the same value again.
    val tint = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onBackground
    }

    IconButton(
        onClick = { onClick() },
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = tint,
        )
    }
}

@Composable
private fun ThemeModeItem(
    wsc: WindowSizeClass,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    selected: Boolean,
) {
    // The circle's outer size follows the height class: 44 dp on Compact and
    // Dimens2.itemHeightCompact otherwise.
    val circleSize = when (wsc.heightSizeClass) {
        Compact -> themeItemCompactHeight
        else -> themeItemExpandedHeight
    }
    val borderColor = when (selected) {
        true -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.secondaryContainer
    }

    // The order of the modifiers matters. The border is drawn on the full-size circle, and padding
    // then insets the clip and background inside it, leaving a gap between the ring and the fill.
    // Because clickable comes last, only the inner filled circle takes taps, and its ripple stays
    // round.
    Box(
        modifier = Modifier
            .size(circleSize)
            .border(Dimens2.themeBorderWidth, borderColor, CircleShape)
            .padding(Dimens2.themeInnerPadding)
            .clip(CircleShape)
            .background(color = backgroundColor)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The fixed sample text shows the theme's text colour against its page colour.
        Text(
            text = "Aa",
            color = textColor,
            style = MaterialTheme.appTypography.fontPreview,
        )
    }
}

/** The reader's extra theme colours: the sepia page. The usual sepia paper colour. */
private val extendedColors = object { val sepiaBackground = Color(0xFFF4ECD8) }
