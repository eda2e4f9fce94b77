package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.launch

/**
 * kind 0 treats the argument as a format filter, every other kind as a category filter.
 */
class ProfilesFilterHandler(private val viewModel: ProfilesViewModel, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(filter: Any?) {
		when (this.kind) {
			0 -> {
				// A mismatched filter type throws ClassCastException here, before any coroutine is
				// launched.
				val vz = filter as FormatFilter
				viewModel.viewModelScope.launch(block = ApplyFormatFilterCoroutine(viewModel, vz, null))
			}
			
			else -> {
				val c = filter as CategoryFilter
				viewModel.viewModelScope.launch(block = ApplyCategoryFilterCoroutine(viewModel, c, null))
			}
		}
	}
}
