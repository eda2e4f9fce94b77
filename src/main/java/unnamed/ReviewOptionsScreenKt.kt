/*
 * Shows the options sheet for a review: owners get edit and delete, and everyone else gets report.
 * Delete does not act at once. It sets a local flag that shows a confirmation dialog. Only
 * confirming calls the delete callback and hides the dialog again, while dismissing just hides it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
private fun DeleteReviewConfirmationPopUp(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val title = stringResource(R.string.bookcard_review_delete_review_popup_title)
    val message = stringResource(R.string.bookcard_review_delete_review_popup_body)
    val cancelText = stringResource(R.string.global_button_cancel)
    val confirmText = stringResource(R.string.bookcard_review_delete_review_popup_action_delete)
    ConfirmDialog(
        title,
        message,
        confirmText,
        dismissText = cancelText,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    )
}

@Composable
private fun ReviewOptions(
    isOwner: Boolean,
    onReviewEditClick: () -> Unit,
    onReviewDeleteClick: () -> Unit,
    onReviewReportClick: () -> Unit,
) {
    // This flag lives in this composable, so the dialog is hidden again whenever the composable
    // leaves composition.
    var showDeleteConfirm by remember { mutableStateOf(false) }
    if (showDeleteConfirm) {
        // On confirm, the delete callback runs before the dialog is hidden.
        DeleteReviewConfirmationPopUp(
            onDismiss = { showDeleteConfirm = false },
            onConfirm = {
                onReviewDeleteClick()
                showDeleteConfirm = false
            },
        )
    }
    // The edit item calls its callback directly; the delete item only sets the flag. The last
    // argument of each item is a tag string.
    val sheetItems = if (isOwner) {
        listOf(
            SheetItemData(R.drawable.ic_pen, R.string.global_action_edit, onReviewEditClick, "EditCommentButton"),
            SheetItemData(
                R.drawable.ic_delete,
                R.string.global_action_delete,
                { showDeleteConfirm = true },
                "DeleteCommentButton",
            ),
        )
    } else {
        // Non-owners see just the report item.
        listOf(
            SheetItemData(
                R.drawable.ic_report,
                R.string.bookcard_reviews_action_report,
                { onReviewReportClick() },
                "ReportCommentButton",
            ),
        )
    }
    ActionBottomSheet(Modifier, sheetItems)
}

@Composable
fun ReviewOptionsSheet(
    isOwner: Boolean,
    onReviewEditClick: () -> Unit,
    onReviewDeleteClick: () -> Unit,
    onReviewReportClick: () -> Unit,
) {
    ReviewOptions(isOwner, onReviewEditClick, onReviewDeleteClick, onReviewReportClick)
}
