/*
 * Hands the given value to the view model's selectProfile and suspends until it returns.
 */
package unnamed

import com.mirarel.nextory.profile.select.SelectProfileViewModel

private suspend fun selectProfileCoroutine(self: SelectProfileViewModel, it: Long) {
    self.selectProfile(it)
}
