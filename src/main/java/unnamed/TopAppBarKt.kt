/*
 * Builds Material 3 top app bars and the small controls that go in them, plus a save-or-completed
 * action for a profile product. Every small-bar variant hands its title, navigation control and
 * actions to NxSmallTopAppBar, which adds horizontal padding taken from WindowSizeUtils for the
 * window size class and picks the center-aligned or regular layout. LargeTopAppBarWithBackIcon
 * calls LargeTopAppBar directly but applies the same padding. ProfileProductAction picks a label
 * from the product's state, then shows either a fixed completed button or AnimatedHeartIcon. No
 * state is shared between these composables; each reads its parameters, theme colors and string
 * resources.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp

import com.mirarel.nextory.R

@Composable
fun AnimatedHeartIcon(item: ProfileProduct, accessibilityContentDescription: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The target state is only the inLibrary flag, so a recomposition that changes other fields of
    // item does not start a transition.
    val inLibrary = item.inLibrary
    // When inLibrary flips, the old and new content cross-fade over 250 ms at the same time. Each
    // side shows the heart for its own state: filled when saved, outlined when not.
    AnimatedContent(
        inLibrary,
        transitionSpec = {
            fadeIn(animationSpec = tween(250)) togetherWith fadeOut(animationSpec = tween(250))
        }
    ) {
        // clearAndSetSemantics replaces the semantics of the whole subtree with this one
        // description, so accessibility services announce one label rather than also reading the
        // inner icon. The built lambda is then invoked with the animated scope and the current
        // target state.
        ComposeItemContentLambda(onClick, modifier.clearAndSetSemantics { contentDescription = accessibilityContentDescription }, accessibilityContentDescription, 4)
            .invoke(this, it, currentComposer, 0)
    }
}

@Composable
fun BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backIconTint: Color = LocalContentColor.current) {
    // The "back_button" test tag lets UI tests find this control.
    IconButton(
        onClick = onClick,
        modifier = modifier.testTag("back_button")
    ) {
        // The tint defaults to LocalContentColor, so inside a top app bar the icon takes the bar's
        // navigation icon color unless a caller overrides it.
        Icon(painterResource(R.drawable.ic_toolbar_back), stringResource(R.string.accessibility_navigation_up), tint = backIconTint)
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CenterAlignedTopAppBarWithBackIcon(windowSizeClass: WindowSizeClass, title: String, showTitle: Boolean,
                                       onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // pinned = true always sends this bar down the CenterAlignedTopAppBar branch of
    // NxSmallTopAppBar. When showTitle is false, the title slot is an empty composable, so the bar
    // keeps its layout and back button. It also uses SmallTopAppBarWithBackIcon's default
    // background colors.
    SmallTopAppBarWithBackIcon(
        windowSizeClass,
        { if (showTitle) Text(text = title) },
        onBackClick,
        modifier,
        pinned = true
    )
}

/**
 * The close control of SmallTopAppBarWithCloseIconAndText: a close icon followed by the "close"
 * label, both one button.
 */
@Composable
fun closeIconAndText(
    onClick: () -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier) {
    TextButton(
        onClick = onClick,
        modifier = modifier.testTag("close_button")
    ) {
        // The icon's content description is null because the label next to it in the same button
        // already names the action.
        Icon(painterResource(R.drawable.ic_close_16), null)
        Text(text = stringResource(R.string.global_action_close))
    }
}

@Composable
fun DownArrowButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    downArrowIconTint: Color = LocalContentColor.current) {
    IconButton(
        onClick = onClick,
        modifier = modifier.testTag("DownArrow_button")
    ) {
        // Apart from its icon and its "DownArrow_button" test tag, this is built the same way as
        // BackButton, including the accessibility string and the default tint taken from
        // LocalContentColor.
        Icon(painterResource(R.drawable.ic_arrow_down), stringResource(R.string.accessibility_navigation_up), tint = downArrowIconTint)
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun LargeTopAppBarWithBackIcon(windowSizeClass: WindowSizeClass, title: @Composable () -> Unit,
                               onBackClick: () -> Unit, modifier: Modifier = Modifier,
                               colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(
                                   containerColor = MaterialTheme.colorScheme.background,
                                   navigationIconContentColor = MaterialTheme.colorScheme.onBackground
                               ),
                               actions: @Composable RowScope.() -> Unit = {}) {
    // No scroll behavior is passed, so this large bar does not collapse as content scrolls. The
    // default colors paint the container with the theme background.
    LargeTopAppBar(
        title = title,
        modifier = modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
        navigationIcon = { BackButton(onBackClick) },
        actions = actions,
        colors = colors
    )
}

// A pinned bar uses the center-aligned layout, otherwise the regular small top app bar.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NxSmallTopAppBar(title: @Composable () -> Unit,
                     horizontalPadding: Dp,
                     modifier: Modifier,
                     colors: TopAppBarColors,
                     navigationIcon: @Composable () -> Unit,
                     actions: @Composable RowScope.() -> Unit,
                     scrollBehavior: TopAppBarScrollBehavior? = null,
                     pinned: Boolean = false) {
    // The padding is appended after the caller's modifier chain, so anything the caller set, such
    // as a background, lies outside the inset. Doing it once before the branch gives both layouts
    // the same padding.
    val modifierWithPadding = modifier.padding(horizontal = horizontalPadding)
    if (pinned) {
        CenterAlignedTopAppBar(
            title = title,
            modifier = modifierWithPadding,
            navigationIcon = navigationIcon,
            actions = actions,
            scrollBehavior = scrollBehavior,
            colors = colors
        )
    }
    else {
        TopAppBar(
            title = title,
            modifier = modifierWithPadding,
            navigationIcon = navigationIcon,
            actions = actions,
            scrollBehavior = scrollBehavior,
            colors = colors
        )
    }
}


@Composable
fun ProfileProductAction(profileProduct: ProfileProduct, productTitle: String, onClick: () -> Unit,
                                  modifier: Modifier = Modifier) {
    // Example: a saved, unfinished product titled "Dune" gets the unsave string formatted with
    // "Dune". An unsaved one gets the save-for-later string. A completed product gets an empty
    // label whatever its library state.
    val accessibilityLabel = if (profileProduct.isCompleted)
        ""
    else
        if (profileProduct.inLibrary) {
            stringResource(R.string.accessibility_book_heart_icon_unsave, productTitle)
        }
        else {
            stringResource(R.string.accessibility_save_for_later_action, productTitle)
        }

    if (profileProduct.isCompleted) {
        // A completed product ignores the caller's onClick. The remembered empty lambda keeps the
        // same instance across recompositions, so the button is not handed a new onClick each
        // time.
        ButtonSecondarySmall(
            painter = painterResource(R.drawable.ic_completed_circle_24),
            onClick = remember { {} },
            modifier = modifier,
            contentDescription = accessibilityLabel
        )
    } else {
        // The same onClick and label drive the heart in both states; only the icon drawn inside
        // the animation changes.
        AnimatedHeartIcon(profileProduct, accessibilityLabel, onClick, modifier)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBarNoIcon(windowSizeClass: WindowSizeClass, title: @Composable () -> Unit,
                         modifier: Modifier = Modifier,
                         colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
                             containerColor = MaterialTheme.colorScheme.background,
                             scrolledContainerColor = MaterialTheme.colorScheme.background
                         ),
                         actions: @Composable RowScope.() -> Unit = {}) {
    // The navigation slot is an empty composable, pinned stays false and no scroll behavior is
    // passed, so this always renders the regular TopAppBar with nothing at the start.
    NxSmallTopAppBar(title, WindowSizeUtils.horizontalPadding(windowSizeClass), modifier,
        colors, {}, actions)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBarWithBackIcon(windowSizeClass: WindowSizeClass, title: @Composable () -> Unit,
                               onBackClick: () -> Unit, modifier: Modifier = Modifier,
                               colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
                                   containerColor = MaterialTheme.colorScheme.background,
                                   scrolledContainerColor = MaterialTheme.colorScheme.background,
                                   navigationIconContentColor = MaterialTheme.colorScheme.onBackground
                               ),
                               actions: @Composable RowScope.() -> Unit = {},
                               pinned: Boolean = false) {
    // pinned is forwarded unchanged; it is the only small-bar variant that can reach the
    // center-aligned layout, and CenterAlignedTopAppBarWithBackIcon relies on that.
    NxSmallTopAppBar(title, WindowSizeUtils.horizontalPadding(windowSizeClass), modifier,
        colors, { BackButton(onBackClick) }, actions, pinned = pinned)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBarWithCloseIconAndText(windowSizeClass: WindowSizeClass, title: @Composable () -> Unit,
                                       onCloseClick: () -> Unit, modifier: Modifier = Modifier,
                                       colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
                                           containerColor = MaterialTheme.colorScheme.background,
                                           scrolledContainerColor = MaterialTheme.colorScheme.background
                                       ),
                                       actions: @Composable RowScope.() -> Unit = {}) {
    // The close control fills the navigation slot. As in the other variants, no scroll behavior is
    // passed, so NxSmallTopAppBar receives null.
    NxSmallTopAppBar(title, WindowSizeUtils.horizontalPadding(windowSizeClass), modifier,
        colors, { closeIconAndText(onCloseClick, windowSizeClass) }, actions
        )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBarWithDownArrowIcon(windowSizeClass: WindowSizeClass, title: @Composable () -> Unit,
                                    onDownClick: () -> Unit, modifier: Modifier = Modifier,
                                    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
                                        containerColor = MaterialTheme.colorScheme.background,
                                        scrolledContainerColor = MaterialTheme.colorScheme.background
                                    ),
                                    actions: @Composable RowScope.() -> Unit = {}) {
    // DownArrowButton uses its default tint, so its color comes from LocalContentColor inside the
    // bar; the colors default here sets no navigation icon color.
    NxSmallTopAppBar(title, WindowSizeUtils.horizontalPadding(windowSizeClass), modifier,
        colors, { DownArrowButton(onDownClick) }, actions)
}
