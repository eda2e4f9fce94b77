/*
 * Turns many screens' one-argument callbacks into one function reference: each instance binds a
 * receiver, and caseIndex picks which receiver type and action invoke uses. Each branch casts the
 * argument and the receiver. It then either acts right away (a call, a saved-state write or a
 * cache reload) or launches the work in a coroutine on one of the view model's scopes. Cases 21
 * and 22 scroll and return the result, and every other branch returns Unit, so the receiver and
 * caseIndex must be paired correctly when the instance is built.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.compose.foundation.gestures.ScrollScope
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.settings.SettingsViewModel
import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel
import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import com.mirarel.nextory.login.password.ResetPasswordViewModel
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.launch

// Dispatches to the bound receiver's action selected by caseIndex.
class ViewModelActionFunction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Every branch uses hard casts, so an argument or receiver of the wrong type for the chosen
     * caseIndex throws ClassCastException before the action runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            3 -> {
                var work = p1 as String
                var viewModel = receiver as PinCodeInputViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                // Cases 3 and 4 wrap the value in a coroutine object and launch it on
                // viewModelScope, so the work is cancelled if the view model is cleared.
                var mutator = PinCodeSubmission(viewModel, finalPage)
                scope.launch { mutator.submit() }
            }
            4 -> {
                var work = p1 as Boolean
                var viewModel = receiver as PinCodeSettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                var mutator = PinCodeToggleAction(viewModel, finalPage)
                scope.launch { mutator() }
            }
            5 -> {
                // Numeric arguments are read through Number so that any boxed numeric type works;
                // a Double 1.5 reaches setZoom as 1.5f.
                var work = (p1 as Number).toFloat()
                var viewModel = receiver as ReaderViewModel
                var finalPage = work
                viewModel.setZoom(finalPage)
            }
            7 -> {
                var work = p1 as String
                // Here the receiver is the web view itself, and the string is passed to it
                // unchanged.
                var webView = receiver as EpubWebView
                webView.handleWebEvent(work)
            }
            8 -> {
                var work = p1 as String
                var viewModel = receiver as ReportReviewViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                // The report is submitted inside a new coroutine on viewModelScope, so invoke
                // returns before the submission finishes.
                scope.launch { submitReviewReport(viewModel, finalPage) }
            }
            9 -> {
                var work = p1 as PermissionUiEvent
                var viewModel = receiver as RequestNotificationPermissionViewModel
                var finalPage = work
                viewModel.onEvent(finalPage)
            }
            10 -> {
                // The e-mail field's text; the reset request is the button's (ViewModelActionRunner 3).
                (receiver as ResetPasswordViewModel).updateEmail(p1 as String)
            }
            11 -> {
                var query = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var savedStateHandle = viewModel.savedStateHandle
                var queryParam = savedStateHandle.get<CharSequence?>("query")
                var finalPage = query
                // Case 11 stores the query only when none is saved yet; if the saved query is
                // non-empty, it emits true on refreshTrigger and leaves the saved value alone. For
                // example, with "cats" saved, a new "dogs" triggers a refresh and "cats" is kept.
                if (queryParam != null && queryParam.isNotEmpty()){
                    var refreshTrigger = viewModel.refreshTrigger
                    refreshTrigger.tryEmit(true)
                }else{
                    savedStateHandle.set<String>("query", finalPage)
                }
            }
            12 -> {
                var work = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var savedStateHandle = viewModel.savedStateHandle
                // Unlike case 11, this overwrites the saved query unconditionally.
                savedStateHandle.set<String>("query", work)
            }
            13 -> {
                var work = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var scope = viewModel.applicationScope
                var finalPage = work
                var mutator = SearchQueryCoroutine(viewModel, finalPage)
                // This launch uses the view model's applicationScope instead of viewModelScope,
                // and the launched coroutine's own scope is passed to the coroutine object.
                scope.launch { mutator(this) }
            }
            14 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as SearchScreenViewModel
                var cache = viewModel.pageCache
                // Looks up a loader by page index; a missing entry yields null and the safe call
                // skips the reload, so index 4 with nothing cached does nothing.
                var dataSource = cache.get(work)
                (dataSource as DataLoader?)?.reload()
            }
            16 -> {
                var work = p1 as Profile
                var original = receiver as SelectProfileViewModel
                var scope = original.viewModelScope
                var finalPage = work
                var mutator = SelectProfileAction(original, finalPage)
                // The coroutine object is passed directly as the launch block, so it is itself the
                // suspending body rather than being called from a lambda.
                scope.launch(block = mutator)
            }
            // 17 to 19 set one reader setting each; the view model launches the store write.
            17 -> {
                var work = p1 as BookmarkCallback
                var viewModel = receiver as SettingsViewModel
                var finalPage = work
                viewModel.updatePadding(finalPage)
            }
            18 -> {
                var work = p1 as ReaderTheme
                var viewModel = receiver as SettingsViewModel
                var finalPage = work
                viewModel.updateTheme(finalPage)
            }
            19 -> {
                // toInt truncates toward zero, so 15.9 becomes font size 15.
                var work = (p1 as Number).toInt()
                var viewModel = receiver as SettingsViewModel
                var finalPage = work
                viewModel.updateFontSize(finalPage)
            }
            20 -> {
                var work = p1 as String
                var viewModel = receiver as SettingsViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                var mutator = SubmitSettingCoroutine(viewModel, finalPage)
                // Case 20 launches the submission on viewModelScope and passes the string to the
                // coroutine object unchanged.
                scope.launch { mutator() }
            }
            21 -> {
                var work = (p1 as Number).toFloat()
                var lazyListScrollScope = receiver as ScrollScope
                var finalPage = work
                // Cases 21 and 22 return the distance that scrollBy reports as consumed instead of
                // Unit, so callers can read how far the list moved.
                return lazyListScrollScope.scrollBy(finalPage)
            }
            22 -> {
                var work = (p1 as Number).toFloat()
                var lazyPagingScope = receiver as ScrollScope
                var finalPage = work
                return lazyPagingScope.scrollBy(finalPage)
            }
            // Picking the sort key that is already selected changes nothing.
            23 -> (receiver as SortAndFilterViewModel).selectSortKey(p1 as SortField.Key)
            25 -> {
                var work = p1 as SubCategoriesEvent
                var viewModel = receiver as SubCategoriesViewModel
                var finalPage = work
                viewModel.onEvent(finalPage)
            }
            // The form field edits go through the view model, which ignores them without a loaded profile.
            26 -> (receiver as AccountDetailsFormViewModel).onUpdateFormAction(p1 as com.mirarel.nextory.profile.subscription.form.UpdateFormAction)
            27 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as ThemeCollectionViewModel
                var cache = viewModel.cache
                // This is the same lookup as case 14, but on the theme collection's cache; an
                // absent index is ignored.
                var dataSource = cache.get(work)
                (dataSource as DataLoader?)?.reload()
            }
            else -> {
                // Any caseIndex without its own branch, such as 6 or 15, lands here, so the
                // argument must be a Boolean and the receiver an UpNextViewModel.
                var work = p1 as Boolean
                var viewModel = receiver as UpNextViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { UpNextAutoPlayCoroutine(viewModel, finalPage) }
            }
        }
        // All branches except 21 and 22 end here and give Unit as the result of the (Any?) -> Any?
        // function type.
        return Unit
    }

}
