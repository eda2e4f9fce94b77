/*
 * Draws a review card with an avatar initial, the reviewer's name, a three-dots menu button and
 * the review text. The card's width depends on whether it is collapsed and on the window width
 * class. `ReviewSection` draws the text with an inline icon slot before it and caps it at five
 * lines when collapsed. Its layout callback reports overflow to `ReviewListItem`, which keeps that
 * in remembered state and then shows an underlined "more" link that calls `onMoreClick`.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.mirarel.nextory.R
import java.util.Locale

@Composable
fun ReviewListItem(windowSizeClass: WindowSizeClass, onThreeDotsClick: () -> Unit,
                   modifier: Modifier = Modifier, iconSize: Float,
                   text: String,
                   name: String,
                   isCollapsed: Boolean,
                   onMoreClick: () -> Unit = {},
                   avatarColor: Color = MaterialTheme.colorScheme.outline,
                   avatarTextColor: Color = MaterialTheme.colorScheme.onSurface
                   ) {

    var containerModifier = modifier
    // A collapsed card is capped in width so it can sit beside others. Compact windows cap it at
    // the screen width minus `spacingLarge` and fill 90% of that. For example, a 400dp parent on a
    // 400dp screen gives 0.9 × (400dp − spacingLarge). Wider windows cap it at 335dp. An expanded
    // card fills the parent's width.
    if (isCollapsed) {
        containerModifier = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
            val windowWith = LocalConfiguration.current.screenWidthDp.dp
            modifier
                .widthIn(max = windowWith - Dimens2.spacingLarge)
                .fillMaxWidth(0.9f)
        } else {
            modifier.widthIn(max = 335.dp)
        }
    } else {
        containerModifier = modifier.fillMaxWidth()
    }
    // Clipping comes before the background so the card colour gets the rounded corners. Padding
    // comes after it, so the inset lies inside the colour. Only start and bottom are padded here:
    // the row adds 14dp on top and `ReviewSection` adds end padding.
    containerModifier = containerModifier
        .clip(RoundedCornerShape(6.dp))
        .background(color = AppTheme.colors.cardBackground)
        .padding(start = Dimens2.spacingLarge, bottom = Dimens2.spacingLarge)
    Column(
        modifier = containerModifier,

    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 14.dp, bottom = Dimens2.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumAvatar(
                backgroundColor = avatarColor,
                style = MaterialTheme.appTypography.avatarLabel,
                firstCharOfName = (name.firstOrNull() ?: "").toString().uppercase(Locale.ROOT),
                textColor = avatarTextColor,
                imageUrl = ""
            )
            // The filling weight makes the name take all the width between avatar and button, so
            // the menu button stays at the end. Long names wrap to two lines and then end in an
            // ellipsis.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = Dimens2.spacingSmall),
                text = name,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.appTypography.bodyText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            IconButton(
                modifier = Modifier.testTag("ReviewSection.ThreeDotsMenuButton"),
                onClick = onThreeDotsClick
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_three_dots),
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier,
                    contentDescription = null
                )
            }
        }
        // This state is only ever set to true here, so once overflow is reported the link stays
        // for as long as this state is remembered.
        var isOverFlow = remember { mutableStateOf(false) }
        ReviewSection(isCollapsed, onTextOverflow = {
            isOverFlow.value = true
        },text,iconSize)

        // The link appears only when collapsed, because expanded text has no line cap.
        if (isCollapsed && isOverFlow.value) {
            Text(
                text = stringResource(R.string.global_action_more),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.appTypography.linkText,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(top = Dimens2.spacingSmall)
                    .clickable { onMoreClick() }
            )
        }
    }
}

@Composable
fun ReviewSection(isCollapsed: Boolean, onTextOverflow: () -> Unit, text: String,iconSize:Float) {
    val inlineContentId = "inlineContent"
    // The inline slot comes first, then a space and the review, so the icon sits before the first
    // word.
    val str = buildAnnotatedString {
        appendInlineContent(inlineContentId)
        append(" ".plus(text))
    }

    val inlineContent = mapOf(
        Pair(
            inlineContentId,
            InlineTextContent(
                placeholder = Placeholder(
                    width = (iconSize*1.25f).em,
                    height = 1.3.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {

                ReviewSectionContent(iconSize)
            }
        ))
    val density = LocalDensity.current
    // The body style's line height is turned into dp so it can be multiplied into a fixed height.
    val lineHeightDp30 = with(density) { MaterialTheme.appTypography.bodyText.lineHeight.toPx().toDp() }
    var containerModifier: Modifier = Modifier

    // A collapsed review gets a fixed height of five lines plus padding
    if (isCollapsed) {
        // For example, a 20dp line height gives 100dp plus `spacingLarge`.
        containerModifier =
            containerModifier.then(
                Modifier.height(
                    lineHeightDp30 * 5 +
                            Dimens2.spacingLarge
                )
            )
    }
    containerModifier =
        containerModifier.then(Modifier.padding(end = Dimens2.spacingLarge))
    Text(
        modifier = containerModifier.testTag("ReviewSection.TextReview"),
        text = str,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (isCollapsed) 5 else Int.MAX_VALUE,
        inlineContent = inlineContent,
        onTextLayout = { result: TextLayoutResult ->
            if (result.hasVisualOverflow) {
                // This may fire on every layout pass that still overflows. Repeats are harmless
                // because the caller only sets a flag to true.
                onTextOverflow()
            }
        },
        style = MaterialTheme.appTypography.bodyText
    )
}
