/*
 * Builds the list options bottom sheet. ListOptionsBottomSheet binds the rename and delete actions
 * to the view model route's list id and name. ListOptionsSheetContent shows the sheet and passes
 * it a callback that raises a local dialog flag. Deleting therefore needs confirmation. Confirming
 * runs the delete action first and then the navigation action.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.R
import com.mirarel.nextory.library.list_options.ListOptionsViewModel

@Composable
fun ListOptionsSheetContent(
	renameAction: () -> Unit,
	deleteAction: () -> Unit,
	navigationAction: NavigationActionRef,
	modifier: Modifier = Modifier,
) {
	// Starts false, so the dialog is hidden until the sheet's delete entry raises the flag.
	val showDeleteDialog = remember { mutableStateOf(false) }
	
	// Remembered without keys, so the sheet gets the same lambda on every recomposition.
	val onShowDeleteDialog = remember { { showDeleteDialog.value = true } }
	
	// Deleting a list asks for confirmation first.
	if (showDeleteDialog.value) {
		val title = stringResource(R.string.custom_list_delete_title)
		val message = stringResource(R.string.custom_list_delete_body)
		val confirmLabel = stringResource(R.string.library_custom_list_action_delete)
		val dismissLabel = stringResource(R.string.custom_list_delete_cancel)
		
		// Rebuilt when navigationAction or deleteAction changes; confirming clears the dialog flag and
		// dispatches through it.
		val onConfirm = remember(navigationAction, deleteAction) {
			{ showDeleteDialog.value = false; deleteAction(); navigationAction() }
		}
		
		// Dismissing only clears the dialog flag.
		val onDismiss = remember(deleteAction) {
			{ showDeleteDialog.value = false }
		}
		
		ConfirmDialog(
			title,
			message,
			confirmLabel,
			dismissText = dismissLabel,
			onConfirm = onConfirm,
			onDismiss = onDismiss,
		)
	}
	
	BottomSheet { ListOptionsSheetContent(modifier, renameAction, onShowDeleteDialog).invoke(this, it, currentComposer, 0)
	}
}

@Composable
fun ListOptionsBottomSheet(
	onDeleteList: Function2<*, *, *>,
	navigationAction: NavigationActionRef,
	navController: NavigationActions2,
	model: ListOptionsViewModel = hiltViewModel()
) {
	// Keyed on model, so both actions are rebuilt only for a different view model instance.
	val renameAction = remember(model) { { navController(model.route.listId, model.route.listName) } }
	// onDeleteList is cast to a two-argument function and its return is dropped, so the action is
	// a plain () -> Unit.
	val deleteAction = remember(model) { { @Suppress("UNCHECKED_CAST") (onDeleteList as (Any?, Any?) -> Any?)(model.route.listId, model.route.listName); Unit } }
	
	ListOptionsSheetContent(renameAction, deleteAction, navigationAction)
}
