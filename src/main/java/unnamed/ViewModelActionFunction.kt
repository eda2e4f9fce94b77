package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.compose.foundation.gestures.ScrollScope
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel
import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel
import com.mirarel.nextory.login.password.ResetPasswordViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.launch

// Dispatches to the bound receiver's action selected by caseIndex.
class ViewModelActionFunction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each case casts the argument and the bound receiver to the types that case expects, so a
     * reference built with the wrong caseIndex fails with a ClassCastException at call time.
     */
    override fun invoke(p1: Any?): Any? {
        // Every case except 21 returns Unit; it returns the result of scrollBy. Only the cases the
        // tree builds references with are here (7-14, 21); the others were built by no caller.
        when (caseIndex) {
            7 -> {
                var work = p1 as String
                var webView = receiver as EpubWebView
                webView.handleWebEvent(work)
            }
            8 -> {
                var work = p1 as String
                var viewModel = receiver as ReportReviewViewModel
                var scope = viewModel.viewModelScope
                var finalPage = work
                scope.launch { submitReviewReport(viewModel, finalPage) }
            }
            9 -> {
                var work = p1 as PermissionUiEvent
                var viewModel = receiver as RequestNotificationPermissionViewModel
                var finalPage = work
                viewModel.onEvent(finalPage)
            }
            10 -> {
                // The view model cancels a reset request still running, so only the latest
                // submission can complete.
                (receiver as ResetPasswordViewModel).updateEmail(p1 as String)
            }
            11 -> {
                var query = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var savedStateHandle = viewModel.savedStateHandle
                // If a query is already stored, the new text is not written; a refresh is
                // triggered instead.
                var queryParam = savedStateHandle.get<CharSequence?>("query")
                var finalPage = query
                if (queryParam != null && queryParam.isNotEmpty()){
                    var refreshTrigger = viewModel.refreshTrigger
                    // tryEmit does not suspend, so the emission may be dropped if the flow has no
                    // spare buffer.
                    refreshTrigger.tryEmit(true)
                }else{
                    savedStateHandle.set<String>("query", finalPage)
                }
            }
            12 -> {
                var work = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                var savedStateHandle = viewModel.savedStateHandle
                savedStateHandle.set<String>("query", work)
            }
            13 -> {
                var work = p1 as String
                var viewModel = receiver as SearchScreenViewModel
                // This case launches in the application scope rather than the view model scope, so
                // the work outlives the screen.
                var scope = viewModel.applicationScope
                var finalPage = work
                var mutator = SearchQueryCoroutine(viewModel, finalPage)
                scope.launch { mutator(this) }
            }
            14 -> {
                var work = (p1 as Number).toInt()
                var viewModel = receiver as SearchScreenViewModel
                var cache = viewModel.pageCache
                // A missing page entry is ignored; only a cached data source is reloaded.
                var dataSource = cache.get(work)
                (dataSource as DataLoader?)?.reload()
            }
            21 -> {
                var work = (p1 as Number).toFloat()
                var lazyListScrollScope = receiver as ScrollScope
                var finalPage = work
                return lazyListScrollScope.scrollBy(finalPage)
            }
        }
        return Unit
    }

}
