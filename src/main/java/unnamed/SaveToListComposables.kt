/*
 * Builds the Compose bottom sheet that lets a user save an item to one or more library lists,
 * driven by a SaveToListViewModel. The top-level sheet collects the view model's paged lists, UI
 * state, selection and mode flows. It routes results coming back from list creation and the
 * notification-permission flow into the view model, and it shows error dialogs and snackbars. It
 * then hands plain values and callbacks to a private content composable. Row, label, loader and
 * error helpers below are shared building blocks for that content.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.material3.Switch
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

@Composable
fun SaveToListBottomSheet(
    viewModel: SaveToListViewModel,
    onDismiss: () -> Unit,
    onCreateList: () -> Unit,
    cleanListCreationResultBackstack: () -> Unit,
    cleanPermissionResultBackstack: () -> Unit,
    openPermissionBottomSheet: (Boolean) -> Unit,
    listCreationResult: String?,
    permissionResult: PermissionResult?
) {

    val items = viewModel.listChanges.collectAsLazyPagingItems()
    val uiState by viewModel.uiStateFlow.collectAsState()
    val selectedItems by viewModel.selectedItemsState.collectAsState()
    val isSaveMode by viewModel.isReadyState.collectAsState()

    // Keyed on the refresh state, so the effect restarts on every refresh transition and tells the
    // view model once each time paging settles into NotLoading.
    LaunchedEffect(items.loadState.refresh) {
        if (items.loadState.refresh is LoadState.NotLoading) {
            viewModel.markItemsRefreshed()
        }
    }

    (uiState.loadingInitialStateStatus as? LoadingStatusValue)?.error?.let { error ->
        ErrorBanner(error, onDismiss)
    } ?: PagingErrorHandler(
        loadStates = items.loadState,
        onRefresh = { items.refresh() },
        onDismiss = onDismiss
    )

    // In the initial-load check above, ErrorBanner's let returns Unit, so PagingErrorHandler only
    // runs when there is no initial-state error. The saving error is shown independently and is
    // dismissed through the view model rather than by closing the sheet.
    val savingError = (uiState.savingStatus as? LoadingStatusValue)?.error
    val context: Context = LocalContext.current
    ErrorBanner(savingError, viewModel::onDismissFailure, ErrorMessageResolver2(context))

    // Collects events for snackbars. The effect at 100 collects the same flow a second time, only
    // to close the sheet.
    viewModel.eventFlow.observeInComposable()

    // Clearing the backstack after handing the new list to precheckNewList makes the result null,
    // so one created list is prechecked only once.
    LaunchedEffect(listCreationResult, cleanListCreationResultBackstack) {
        if (listCreationResult != null) {
            viewModel.precheckNewList(listCreationResult)
            cleanListCreationResultBackstack()
        }
    }

    // Each permission answer is mapped to the matching view model call before the result is
    // cleared, so it is applied a single time.
    LaunchedEffect(permissionResult, cleanPermissionResultBackstack) {
        if (permissionResult != null) {
            when (permissionResult) {
                PermissionResult.ActionSelected -> viewModel.onNotificationPermissionGranted()
                PermissionResult.Dismissed -> viewModel.onNotificationPermissionDenied()
            }
            cleanPermissionResultBackstack()
        }
    }

    // Only the two "added" confirmations close the sheet. Removal and update messages leave it
    // open.
    LaunchedEffect(onDismiss) {
        viewModel.eventFlow.collect { event ->
            if (event == AddedToListMessage || event == AddedToListsMessage) {
                onDismiss()
            }
        }
    }

    // The callbacks keep the view model's permission flags in step with what the request reports.
    // onNavigate forwards whether it received true to openPermissionBottomSheet, then records a
    // denial.
    if (uiState.askNotificationPermission) {
        requestNotificationPermission(
            true,
            false,
            setFlag = { viewModel.onNotificationPermissionGranted() },
            onNavigate = { openPermissionBottomSheet.invoke(it == true); viewModel.onNotificationPermissionDenied() },
            nativeDialogOnly = false,
        )
    }

    // Both callbacks are rebuilt whenever the ui state changes.
    val onCreate: () -> Unit = remember(uiState) {
        { if (uiState.savingStatus != LoadingStatusInProgress) onCreateList() }
    }
    // Like onCreate, this ignores taps while a save is in progress, so a second applyChanges
    // cannot start during a running save.
    val onBulkToggle: () -> Unit = remember(uiState) {
        { if (uiState.savingStatus != LoadingStatusInProgress) viewModel.applyChanges(false) }
    }

    // While the permission sheet is open, the list content is left out of composition entirely.
    if (!uiState.isNotificationPermissionBottomSheetOpen) {
        SaveToListBottomSheetContent(
            isSaveMode = isSaveMode,
            // Busy while saving or until the initial state has been loaded.
            inProgress = uiState.savingStatus == LoadingStatusInProgress ||
                uiState.loadingInitialStateStatus != LoadingStatusDone,
            items = items,
            selectedItems = selectedItems,
            onCreateList = onCreate,
            toggleItem = viewModel::toggleList,
            onBulkToggle = onBulkToggle
        )
    }
}

@Composable
private fun SaveToListBottomSheetContent(
    isSaveMode: Boolean,
    inProgress: Boolean,
    items: LazyPagingItems<LibraryList>,
    selectedItems: Set<SelectedItem>,
    onCreateList: () -> Unit,
    toggleItem: (LibraryList, Boolean) -> Unit,
    onBulkToggle: () -> Unit,
) {
    // True during a refresh and also whenever no items have been loaded, so an empty snapshot
    // reaches the content as isListsEmpty just like an active load.
    val isLoading = items.loadState.refresh == LoadState.Loading || items.itemSnapshotList.isEmpty()
    val lazyListState = rememberLazyListState()
    BottomSheet {
        // listItems reads every loaded index and drops null placeholders. onClickList passes true
        // when the list is not yet selected: with selected ids {3}, tapping list 5 sends true and
        // tapping list 3 sends false.
        SaveToListBottomSheetContent(
            innerPadding = it,
            isListsEmpty = isLoading,
            listState = lazyListState,
            isSaveEnabled = !inProgress,
            listItems = (0 until items.itemCount).mapNotNull { i -> items[i] },
            onClickList = { l -> toggleItem(l, selectedItems.none { s -> s.id == l.id }) },
            selectedListIds = selectedItems.map { s -> s.id }.toSet(),
            isSuggestionMode = isSaveMode,
            onClickSave = onBulkToggle,
            onClickCreateList = onCreateList,
        )
    }
}

@Composable
internal fun LoadingView() {
    // Fills the width and centres the loader inside the sheet's loading padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SaveToListSpacing.loadingPadding),
        contentAlignment = Alignment.Center
    ) {
        DefaultLoader(Modifier)
    }
}

@Composable
internal fun CheckableLibraryItem(
    item: LibraryList,
    checked: Boolean,
    onToggle: (Boolean) -> Unit
) {
    // Keyed on checked, so a new value from the caller resets the local state. Between such
    // changes, taps flip it immediately without waiting for the caller.
    val checkedState: MutableState<Boolean> = remember(checked) { mutableStateOf(checked) }
    val interactionSource = remember { MutableInteractionSource() }
    // The whole row is the click target, with no ripple. The new checked value is reported after
    // the local flip.
    val modifier = remember(checkedState, onToggle) {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                checkedState.value = !checkedState.value
                onToggle(checkedState.value)
            },
        )
    }
    Row(
        modifier = modifier
            .padding(end = SaveToListSpacing.horizontal),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        LibraryListItem(
            libraryList = item,
            modifier = Modifier.weight(1f),
            horizontalPadding = SaveToListSpacing.horizontal,
            action = null,
            suspendAction = null,
        )
        // onCheckedChange is null, so the switch only displays the state and the row's click
        // handles toggling. The test tag is built from the list type's name.
        Switch(onCheckedChange = null,
            modifier = Modifier.testTag(
                "MyListModal.RadioButton.${item.type.name}"
            ),
            enabled = true,
            checked = checkedState.value,
        )
    }
}

@Composable
fun PagingErrorHandler(
    loadStates: CombinedLoadStates,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The order sets priority: an append error is shown before a prepend or refresh error.
    // Cancellations are filtered out, and if nothing remains the banner gets null.
    val states = listOf(loadStates.append, loadStates.prepend, loadStates.refresh)
    val error = states.mapNotNull { (it as? LoadState.Error)?.error }.filter { it !is CancellationException }.firstOrNull()
    ErrorBanner(
        error = error,
        onRetry = onRefresh,
        retryLabel = stringResource(R.string.epub3reader_loading_error_button_label),
        dismissLabel = stringResource(R.string.global_button_got_it),
        onDismiss = onDismiss,
    )
}

@Composable
@JvmName("IconLabel")
internal fun IconLabel(
    text: String,
    icon: Painter,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants with the text as description makes the icon and label read as one element.
    // The icon's own description is null so the text is not announced twice.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = SaveToListSpacing.horizontal, vertical = SaveToListSpacing.vertical)
            .semantics(
                mergeDescendants =
                    true
            ) {
                this.contentDescription = text
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(SaveToListSpacing.iconSize), tint = tint)
        Text(
            text = text,
            modifier = Modifier.padding(start = SaveToListSpacing.textStartPadding),
            color = tint,
            style = MaterialTheme.textStyles.labelStyle
        )
    }
}

// The sheet's spacings
private object SaveToListSpacing {
    val horizontal = 16.dp
    val vertical = 12.dp
    val iconSize = 24.dp
    val textStartPadding = 16.dp
    val loadingPadding = 32.dp
}

// PagingErrorHandler's banner with a retry button, as a dialog
@Composable
private fun ErrorBanner(error: Throwable?, onRetry: () -> Unit, retryLabel: String, dismissLabel: String, onDismiss: () -> Unit) {
    // A null error composes nothing, so callers can pass the current error state unconditionally.
    if (error == null) return
    // Title and message both come from the same resolver, so they describe the same error.
    val resolver = ErrorMessageResolver2(LocalContext.current)
    ConfirmDialog(resolver.getErrorTitle(error), resolver.getErrorMessage(error), retryLabel, dismissLabel, onRetry, onDismiss)
}

// Shows each save confirmation in the app's snackbar
@Composable
private fun Flow<SaveToListEvent>.observeInComposable() {
    val host = LocalSnackbarController.current
    val context = LocalContext.current
    // Keyed on the flow itself, so collection restarts only when a different flow is passed. Each
    // event maps to exactly one string resource shown in the snackbar.
    LaunchedEffect(this) {
        collect {
            host.showSnackbar(context.getString(when (it) {
                AddedToListMessage -> R.string.save_to_list_added_to_list
                AddedToListsMessage -> R.string.save_to_list_added_to_lists
                RemovedFromListMessage -> R.string.save_to_list_removed_from_list
                RemovedFromListsMessage -> R.string.save_to_list_removed_from_lists
                ListsUpdatedMessage -> R.string.save_to_list_lists_updated
            }))
        }
    }
}
