/*
 * Shows a bottom sheet for creating or renaming a list, backed by CreateEditListViewModel. The
 * outer composable reads the model's UI state. For a public list it shows the model's event
 * messages; otherwise it shows an error banner for a failed save. It also starts a collector that
 * can call onDismiss, and passes the saving flag, title and save callback to the inner composable.
 * The inner one keeps the typed name in remembered state and ties keyboard focus to the lifecycle.
 * When save is clicked, it hands the current name to the callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.mirarel.nextory.R
import com.mirarel.nextory.library.create.CreateEditListViewModel

@Composable
fun CreateEditListBottomSheet(
    onDismiss: (Boolean) -> Unit,
    model: CreateEditListViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsState()
    // The sheet is in rename mode when the model holds a list description; otherwise it creates a
    // list.
    val isRename = model.listDescription != null
    // Only the SaveLoading state counts as saving; every other save state leaves isSaving false.
    val isSaving = state.saveState == SaveLoading

    if (model.isPublic) {
        ListEventMessages.Content(
            model.events
        )
    } else {
        // The banner gets a null error unless the save state is a SaveFailure.
        ErrorBanner(
            error = (state.saveState as? SaveFailure)?.error,
            onDismiss = model::dismissFailure,
            errorMessageResolver = ErrorMessageResolver(
                LocalContext.current,
                0
            )
        )
    }

    // Keyed on onDismiss, so the collector restarts only when a different dismiss callback is
    // passed, not on each recomposition.
    LaunchedEffect(
        onDismiss
    ) {
        CreateEditListCollector(
            model = model,
            onDismiss = onDismiss,
            isPublic = model.isPublic,
            state = state
        )()
    }

    CreateEditListBottomSheetContent(
        isSaving = isSaving,
        onSaveClick = model::createOrRename,
        listName = stringResource(
            id = when {
                isRename -> R.string.library_custom_list_action_rename
                else -> R.string.library_action_create_list
            }
        ),
        initialName = model.listId ?: ""
    )
}

@Composable
fun CreateEditListBottomSheetContent(
    isSaving: Boolean,
    onSaveClick: (listName: String) -> Unit,
    listName: String,
    initialName: String,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    val focusRequester = remember { FocusRequester() }
    val softwareController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    DisposableEffect(
        lifecycleOwner,
        KeyboardFocusEffect(lifecycleOwner, scope, focusRequester, softwareController)
    )

    // Remembered without keys, so a later change to initialName does not reset text already typed.
    val currentName = remember {
        mutableStateOf(initialName)
    }

    // The save click reads currentName when it fires, so the callback gets the latest typed name
    // rather than the initial one.
    BottomSheet(
        content = {
            CreateEditListBottomSheetContent(
                listName = listName,
                onSaveClick = { onSaveClick(currentName.value) },
                isSaving = isSaving,
                nameState = currentName,
                focusRequester = focusRequester,
                contentPadding = it
            )
        }
    )
}
