/*
 * Draws the secondary action row of a book card: a save button that is always present, then
 * download, mark-as-read and share buttons, each shown only when its flag is set. Every input
 * arrives as a parameter, and each click is passed straight to the matching callback, so the
 * composable holds no state of its own. An optional tooltip is placed in the same Box as the
 * button row, with its title and text chosen from tooltipType. The small classes at the end supply
 * the icon for each circular button, and the download icon follows the same download status and
 * enabled flag as its button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.mirarel.nextory.R

// Разметка второго уровня кнопок (Save, Download, Mark as read, Share).
// Тултип показывается, если tooltipType не None.
@Composable
fun BookSecondLevelGroupButtons(
    buttonState: ButtonState,
    showShareButton: Boolean,
    downloadStatus: MediaUrls,
    horizontalPadding: Dp,
    profileProduct: ProfileProduct,
    tooltipEvent: DrawerState,
    tooltipType: ActionKind,
    windowSizeClass: WindowSizeClass,
    onCompletedClick: () -> Unit,
    onDismissTooltip: () -> Unit,
    onDownloadClick: () -> Unit,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(Dimens2.buttonSpacing, Alignment.CenterHorizontally)
) {
    // The outer Row takes the caller's modifier and arrangement; by default the children are
    // spaced by Dimens2.buttonSpacing and centred horizontally.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = horizontal
    ) {
        // IntrinsicSize.Min sizes the Box to the smallest height its children need, and both the
        // tooltip and the button row start from the top-start corner.
        Box(modifier = Modifier.height(IntrinsicSize.Min), contentAlignment = Alignment.TopStart) {

            // With ActionKind.None no tooltip is composed at all, so onDismissTooltip cannot fire.
            if (tooltipType != ActionKind.None) {
                Tooltip(
                    title = when (tooltipType) {
                        ActionKind.SaveForLater -> stringResource(R.string.bookcard_action_save_for_later)
                        ActionKind.CustomList -> stringResource(R.string.book_screen_custom_list_onboarding_tooltip_title)
                        else -> ""
                    },
                    text = when (tooltipType) {
                        ActionKind.SaveForLater -> stringResource(R.string.book_screen_save_for_later_information_tooltip)
                        ActionKind.CustomList -> stringResource(R.string.book_screen_custom_list_onboarding_tooltip_body)
                        else -> ""
                    },
                    tooltipEvent = tooltipEvent,
                    animationOrigin = AlignmentValues.BottomStart,
                    windowSizeClass = windowSizeClass,
                    onDismiss = onDismissTooltip,
                    xOff = 0
                ) { with(TooltipSpacer(horizontalPadding)) { invoke() } }
            }

            Row(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1f on every button splits the inner row's width equally among the buttons
                // that are shown. For example, with download hidden and share shown, three buttons
                // each get a third of the width left after horizontalPadding.
                SaveActionButton(
                    isSaved = profileProduct.inLibrary,
                    onClick = onSaveClick,
                    modifier = Modifier
                        .weight(1f)
                        .withTestTag("BookCard.SavedButton"),
                    label = "Bookcard.SelectedHeartIcon"
                )

                if (buttonState.showDownload) {
                    // The label and the highlight both depend on the Downloaded check. A
                    // Downloaded status gives the "has downloaded" label with highlighted = true,
                    // and any other status gives the plain download label, unhighlighted.
                    val downloadText = if (downloadStatus is Downloaded) {
                        R.string.bookcard_action_has_downloaded
                    } else {
                        R.string.global_action_download
                    }

                    CircleActionButton(
                        onClick = onDownloadClick,
                        enabled = buttonState.downloadEnabled,
                        modifier = Modifier.weight(1f),
                        highlighted = downloadStatus is Downloaded,
                        label = stringResource(downloadText),
                        tag = "Bookcard.DownloadButton",
                        content = { DownloadLambda(downloadStatus, buttonState)() }
                    )
                }

                if (buttonState.showMarkAsRead) {
                    // As with download, profileProduct.isCompleted selects both the label and the
                    // highlight, so the two always change together.
                    val markAsReadText = if (profileProduct.isCompleted) {
                        R.string.global_action_label_has_read
                    } else {
                        R.string.global_action_mark_as_read
                    }

                    CircleActionButton(
                        onClick = onCompletedClick,
                        modifier = Modifier.weight(1f),
                        highlighted = profileProduct.isCompleted,
                        enabled = buttonState.markAsReadEnabled,
                        label = stringResource(markAsReadText),
                        tag = "BookCard.MarkAsReadButton",
                        content = { MarkAsReadLambda()() }
                    )
                }

                if (showShareButton) {
                    // Unlike the other circle buttons, share is always enabled and never
                    // highlighted.
                    CircleActionButton(
                        onClick = onShareClick,
                        enabled = true,
                        modifier = Modifier.weight(1f),
                        highlighted = false,
                        label = stringResource(R.string.global_action_share),
                        tag = "BookCard.ShareButton",
                        content = { ShareLambda()() }
                    )
                }
            }
        }
    }
}

// The buttons' icons (CircleActionButton's content slot). The Compose plugin gives a class of a composable type no Function2.invoke(Object, Object) bridge: each class writes it.
class DownloadLambda(val downloadState: MediaUrls, val buttonState: ButtonState) : @Composable () -> Unit {
    fun invoke(composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, composer, changed)
    /**
     * The filled icon marks a Downloaded status. When buttonState.downloadEnabled is false, the
     * tint keeps the current content colour at alpha 0.38, so the icon dims together with the
     * disabled button.
     */
    @Composable
    override fun invoke() = Icon(painterResource(if (downloadState is Downloaded) R.drawable.ic_download_circle_filled else R.drawable.ic_download_24), null, tint = if (buttonState.downloadEnabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f))
}

/**
 * Draws a fixed read icon with a null content description, so the icon carries no accessibility
 * text of its own.
 */
class MarkAsReadLambda : @Composable () -> Unit {
    fun invoke(composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, composer, changed)
    @Composable
    override fun invoke() = Icon(painterResource(R.drawable.ic_read_24), null)
}

/**
 * Draws a fixed share icon with a null content description, the same way as MarkAsReadLambda.
 */
class ShareLambda : @Composable () -> Unit {
    fun invoke(composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, composer, changed)
    @Composable
    override fun invoke() = Icon(painterResource(R.drawable.ic_share_android_24), null)
}
