/*
 * Renders the partners login sheet body from the current PartnersLoginUiState. Loading, error and
 * initial states all show a centered loader. An error dialog is layered on top until the user
 * dismisses it, which sets errorState so the dialog stays hidden. The loaded state lists providers
 * grouped by country in a LazyColumn, each wired to start that provider's login, and ErrorDialog
 * turns a Throwable into a confirm dialog with a close action.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.login.partners.PartnersLoginViewModel

internal class PartnersLoginSheetContent(private val onDismissCallback: NavControllerAction, private val viewModel: PartnersLoginViewModel, private val onLoginAction: (Any?) -> Unit, private val loginState: State<PartnersLoginUiState>, private val errorState: MutableState<Boolean>) : @Composable (BoxScope, PaddingValues) -> Unit {
	fun invoke(scope: Any?, contentPadding: Any?, composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, scope, contentPadding, composer, changed)
	@Composable
	override fun invoke(
		scope: BoxScope,
		contentPadding: PaddingValues,
	) {
		when (val state = loginState.value) {
			PartnersLoadingState, is PartnersErrorState, PartnersInitialState -> {
				Box(
					modifier = Modifier.padding(contentPadding).fillMaxWidth(),
					contentAlignment = Alignment.Center,
				) {
					DefaultLoader(Modifier.padding(top = Dimens.loaderTopPadding, bottom = Dimens.loaderBottomPadding))
				}
				// errorState true means the dialog was already dismissed; while it is false the
				// dialog is composed for every non-loaded state.
				if (!errorState.value) {
					// Only PartnersErrorState carries an error; for the loading or initial state
					// this is null, so ErrorDialog draws nothing.
					val error = (state as? PartnersErrorState)?.error
					ErrorDialog(
						error,
						remember(onDismissCallback) { { errorState.value = true; onDismissCallback() } },
					)
				}
			}
			is PartnersLoadedState -> {
				LazyColumn(
					modifier = Modifier.padding(contentPadding),
					content = remember<LazyListScope.() -> Unit>(state, viewModel, onLoginAction) {
						{
							// One header per country, then its providers; a click logs and starts that provider's login (UiActionLambda 15).
							for (group in state.options) {
								// Options are taken to be CountryProviders; any other element type
								// throws ClassCastException here.
								group as CountryProviders
								item { CountryHeader(group.countryName) }
								items(group.providers) { provider -> AuthProviderItem(provider) { UiActionLambda(viewModel, provider, onLoginAction, 15)() } }
							}
						}
					},
				)
			}
		}
	}
}

/** The error of the sheet, with a close button; nothing while there is no error. */
@Composable
internal fun ErrorDialog(error: Throwable?, onDismiss: () -> Unit) {
	if (error == null) return
	// Falls back to the generic body text when the throwable has no message, and onDismiss fills
	// both of the last two callback slots.
	ConfirmDialog(
		stringResource(R.string.error_something_went_wrong),
		error.message ?: stringResource(R.string.global_error_something_went_wrong_body),
		stringResource(R.string.global_action_close),
		null,
		onDismiss,
		onDismiss,
	)
}
