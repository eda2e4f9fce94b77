/*
 * Builds the scrollable body of an options sheet for one title. It shows a header, then a download
 * button whose label, icon, enabled flag, tint and action follow the download state, then optional
 * buttons for read status, saving to a list, opening the book card, removing from a list, sharing
 * and referral. The composable holds no state and each button only forwards its click to a
 * callback from the caller, so the caller's flags decide which buttons appear. Buttons appear in
 * the column in the order they are called here.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType

/**
 * bookId is the one identifier passed to the download, save-to-list and open-book callbacks.
 * downloadId may be null and is only forwarded to onDownloadAction.
 */
@Composable
fun BoxScope.OptionsSheetContent(
    contentPadding: PaddingValues,
    title: String,
    subtitle: String,
    downloadState: MediaUrls,
    canDownload: Boolean,
    isCompleted: Boolean,
    hasRead: Boolean,
    onToggleRead: (Boolean) -> Unit,
    isSaved: Boolean,
    showSaveToList: Boolean,
    onSaveToList: (Int) -> Unit,
    bookId: Int,
    showOpenBook: Boolean,
    productType: ProductType,
    onOpenBook: (Int) -> Unit,
    canRemoveFromList: Boolean,
    onRemoveFromList: () -> Unit,
    canShare: Boolean,
    onShare: () -> Unit,
    onGiveToFriend: () -> Unit,
    onDownloadAction: (Int, Int?, MediaUrls, DownloadActionType) -> Unit,
    downloadId: Int?,
) {
    // ProductLabels.getProductLabel and the share label read their text through a Context instead
    // of stringResource, so the Context is taken here.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // subtitle carries the cover URL (OptionsBottomSheetKt passes title, coverUrl), the header's image.
        BottomSheetHeader(subtitle, title)

        // Captured by the click handler below, so the branch chosen here decides the action sent.
        var downloadAction = DownloadActionType.Download
        // These three have no initializer, so every branch of the when below must assign all three
        // before ActionButton reads them.
        val downloadText: Int
        val downloadIcon: Int
        val downloadEnabled: Boolean
        // Stays null unless the state is Downloaded.
        var downloadTint: Color? = null

        // Downloading gives CancelDownload and Downloaded gives RemoveDownload, and both are
        // always enabled. Any other state keeps the Download action and is enabled only when
        // canDownload is true. For example, a title that is not downloaded, with canDownload
        // false, shows a disabled Download button.
        when (downloadState) {
            is Downloading -> {
                downloadAction = DownloadActionType.CancelDownload
                downloadText = R.string.bookcard_downloading_cancel_download_action
                downloadIcon = R.drawable.ic_delete_circle_24
                downloadEnabled = true
            }

            is Downloaded -> {
                // This is the only branch that passes a non-null tint to ActionButton. It goes
                // with the filled download icon.
                downloadTint = Color.Unspecified
                downloadAction = DownloadActionType.RemoveDownload
                downloadText = R.string.global_action_remove_download
                downloadIcon = R.drawable.ic_download_circle_filled
                downloadEnabled = true
            }

            else -> {
                downloadText = R.string.global_action_download
                downloadIcon = R.drawable.ic_download_circle_outline
                downloadEnabled = canDownload
            }
        }

        // The click sends the downloadState this composition saw, together with bookId and the
        // possibly null downloadId.
        ActionButton(
            stringResource(downloadText),
            painterResource(downloadIcon),
            downloadEnabled,
            onClick = {
                onDownloadAction(bookId, downloadId, downloadState, downloadAction)
            },
            modifier = Modifier.testTag("ThreeDotsMenu.DownloadButton"),
            tintColor = downloadTint
        )
        // There is no else branch, so no read-status button appears when isCompleted is false,
        // whatever hasRead holds.
        when {
            // When the title is already read, tapping sends false so it is unmarked.
            isCompleted && hasRead -> {
                ActionButton(
                    stringResource(R.string.global_action_label_has_read),
                    painterResource(R.drawable.ic_completed_circle_filled_24),
                    true,
                    onClick = { onToggleRead(false) },
                    tintColor = Color.Unspecified
                )
            }

            // Tapping sends true to mark the title as read.
            isCompleted && !hasRead -> {
                ActionButton(
                    stringResource(R.string.global_action_mark_as_read),
                    painterResource(R.drawable.ic_completed_circle_24),
                    true,
                    onClick = { onToggleRead(true) },
                    modifier = Modifier.testTag("ThreeDotsMenu.MarkAsReadButton"),
                )
            }
        }
        // The label is "save to another list" when the title is saved or read, and "save for
        // later" otherwise. It is worked out even when showSaveToList hides the button.
        val saveForLater =
            if (isSaved || hasRead) stringResource(R.string.library_action_save_to_another_list) else stringResource(
                R.string.bookcard_action_save_for_later
            )
        if (showSaveToList) {
            ActionButton(
                saveForLater,
                painterResource(R.drawable.ic_heart_24),
                true,
                onClick = { onSaveToList(bookId) },
                modifier = Modifier.testTag("ThreeDotsMenu.SaveToListButton")
            )
        }
        if (showOpenBook) {
            ActionButton(
                ProductLabels.getProductLabel(productType, context),
                painterResource(R.drawable.ic_info),
                true,
                onClick = { onOpenBook(bookId) },
                modifier = Modifier.testTag("ThreeDotsMenu.OpenBookCardButton")
            )
        }

        if (canRemoveFromList.not()) {
            ActionButton(
                stringResource(R.string.library_action_remove_from_list),
                painterResource(R.drawable.ic_delete),
                true,
                onClick = onRemoveFromList,
                modifier = Modifier.testTag("ThreeDotsMenu.RemoveFromListButton")
            )
        }
        // canShare controls both the share button and the give-to-a-friend button.
        if (canShare) {
            ActionButton(
                if (productType == ProductType.MAGAZINE) {
                    context.getString(R.string.global_share_the_magazine)
                } else {
                    context.getString(
                        R.string.review_book_flow_share_book_button
                    )
                },
                painterResource(R.drawable.ic_share_android_24),
                true,
                onClick = onShare,
                modifier = Modifier.testTag("ThreeDotsMenu.ShareButton")
            )
            ActionButton(
                stringResource(R.string.settings_more_referral),
                painterResource(R.drawable.ic_gift),
                true,
                onClick = onGiveToFriend,
                modifier = Modifier.testTag("ThreeDotsMenu.GiveToAFriendButton")
            )
        }
    }
}
