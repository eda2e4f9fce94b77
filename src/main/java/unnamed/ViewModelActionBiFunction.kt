package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * SearchScreenKt's two-argument view model references: kind 10 flips a global format filter, kind
 * 11 a global language (FlaggedEntry) on the active profile, as the profile screen's switches do;
 * the second argument is the screen the change is logged for (another value logs "Search").
 */
class ViewModelActionBiFunction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewModel = receiver as SearchScreenViewModel
        val source = p2 as? String ?: "Search"
        viewModel.applicationScope.launch {
            if (caseIndex == 10) {
                val filter = p1 as FormatFilter
                viewModel.filterRepository.reportError(FormatFilter.withEnabled(filter, !filter.enabled), source)
            } else {
                val entry = p1 as FlaggedEntry
                viewModel.filterRepository.sendSelection(FlaggedEntry(entry.isPrimary, entry.isLocked, !entry.isSelected, entry.languageCode), source)
            }
        }
        return Unit
    }
}
