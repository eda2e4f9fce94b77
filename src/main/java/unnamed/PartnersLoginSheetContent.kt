package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mirarel.nextory.login.partners.PartnersLoginViewModel

/**
 * Sheet body that switches on the partners login state: a loader for loading, error or pending,
 * and the partner list once loaded.
 */
internal class PartnersLoginSheetContent(private val onDismissCallback: NavControllerAction, private val viewModel: PartnersLoginViewModel, private val onLoginAction: (Any?) -> Unit, private val loginState: State<PartnersLoginUiState>, private val errorState: MutableState<Boolean>) : @Composable (BoxScope, PaddingValues) -> Unit {
	@Composable
	override fun invoke(
		scope: BoxScope,
		contentPadding: PaddingValues,
	) {
		when (val state = loginState.value) {
			// Error shares the loader branch, so the spinner stays visible behind the error
			// dialog.
			PartnersLoadingState, is PartnersErrorState, PartnersInitialState -> {
				Box(
					modifier = Modifier.padding(contentPadding).fillMaxWidth(),
					contentAlignment = Alignment.Center,
				) {
					ProgressIndicator(Modifier.padding(top = Dimens.loaderTopPadding, bottom = Dimens.loaderBottomPadding))
				}
				// The dialog shows only while the error flag is false; its dismiss action receives
				// that flag, so the dialog is not shown again.
				if (!errorState.value) {
					// Loading and pending carry no error, so the dialog receives null in those
					// states.
					val error = (state as? PartnersErrorState)?.error
					ErrorDialog(
						error,
						remember(onDismissCallback) { ErrorDismissAction(26, onDismissCallback, errorState) },
					)
				}
			}
			is PartnersLoadedState -> {
				LazyColumn(
					modifier = Modifier.padding(contentPadding),
					content = remember(state, viewModel, onLoginAction) { PartnersListContent(state, viewModel, onLoginAction, 19) },
				)
			}
		}
	}
}
