/*
 * Builds a custom navigation bar. navigationBar wraps the content in a Surface that uses the
 * theme's navigation container color with no tonal elevation. navigationBarItem lays out one
 * clickable item with equal weight, and its padding and arrangement depend on whether the window
 * size class is expanded. Expanded items place the icon and label side by side; other sizes stack
 * them, with a gap before the label only when alwaysShowLabel is set.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun navigationBar(
	modifier: Modifier,
	insets: WindowInsets,
	content: @Composable () -> Unit,
) {
	val backgroundColor = NextoryThemeDefaults.getAdditionalColorScheme().navigationContainer
	val onBackgroundColor = MaterialTheme.colorScheme.onBackground

	Surface(
		modifier = modifier,
		color = backgroundColor,
		contentColor = onBackgroundColor,
		tonalElevation = 0.dp,
		content = { NavigationBarContent(insets, content) },
	)
}

@Composable
fun RowScope.navigationBarItem(
	label: String,
	alwaysShowLabel: Boolean,
	selected: Boolean,
	windowSizeClass: WindowSizeClass,
	onClick: () -> Unit,
	icon: @Composable () -> Unit,
	modifier: Modifier,
) {
	val horizontalPadding: Dp
	val verticalPadding: Dp

	// Expanded uses itemPadding horizontally and itemVerticalPadding vertically. Otherwise it uses
	// itemSpacing horizontally, and the vertical padding becomes itemVerticalPadding only when the
	// label is always shown.
	if (WindowSizeUtils.isExpanded(windowSizeClass)) {
		horizontalPadding = Dimens2.itemPadding
		verticalPadding = Dimens2.itemVerticalPadding
	} else {
		horizontalPadding = Dimens2.itemSpacing
		verticalPadding = if (alwaysShowLabel) Dimens2.itemVerticalPadding else Dimens2.itemPadding
	}

	val contentColor: Color = if (selected) {
		MaterialTheme.colorScheme.primary
	} else {
		MaterialTheme.colorScheme.onBackground
	}

	// Remembered so that press state and the ripple survive recomposition.
	val interactionSource = remember { MutableInteractionSource() }
	// The wrapper is rebuilt only when onClick changes, so clickable sees a stable lambda across
	// recompositions.
	val wrappedOnClick = remember(onClick) {
		ClickAction2(onClick, 1)
	}

	// weight(1f) gives each item an equal share of the row. Padding comes after clickable, so the
	// padded area is also touchable, and the unbounded ripple is drawn with a fixed radius.
	val focusModifier = modifier
		.weight(1f)
		.clickable(
			interactionSource = interactionSource,
			indication = ripple(bounded = false, radius = Dimens2.rippleRadius),
			onClick = wrappedOnClick
		)
		.padding(
			PaddingValues(
				horizontal = horizontalPadding,
				vertical = verticalPadding
			)
		)

	if (WindowSizeUtils.isExpanded(windowSizeClass)) {
		Row(
			modifier = focusModifier,
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.CenterVertically
		) {
			Spacer(Modifier.width(Dimens2.itemSpacing))
			ItemIconContent(icon = icon, contentColor = contentColor)
			Spacer(Modifier.width(Dimens2.itemSpacing))
			ItemLabelContent(label = label, contentColor = contentColor)
		}
	} else {
		Column(
			modifier = focusModifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			ItemIconContent(icon = icon, contentColor = contentColor)

            // The label is composed either way; only the gap above it depends on alwaysShowLabel.
            if (alwaysShowLabel) {
                Spacer(Modifier.height(Dimens2.labelSpacing))
            }

			ItemLabelContent(label = label, contentColor = contentColor)
		}
	}
}
