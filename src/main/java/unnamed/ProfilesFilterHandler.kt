package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.launch

/**
 * kind 0 treats the argument as a format filter, every other kind as a language filter (ProfilesScreen's toggleLanguageFilter).
 */
class ProfilesFilterHandler(private val viewModel: ProfilesViewModel, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(filter: Any?) {
		when (this.kind) {
			0 -> {
				// A mismatched filter type throws ClassCastException here, before any coroutine is
				// launched.
				viewModel.viewModelScope.launch { viewModel.toggleFormatFilter(filter) }
			}
			
			else -> {
				val entry = filter as FlaggedEntry
				viewModel.viewModelScope.launch { viewModel.toggleLanguageFilter(entry) }
			}
		}
	}
}
