/*
 * Calls restorePurchases on the given UserViewModel from a suspending entry point.
 */
package unnamed

import com.mirarel.nextory.app.base.user.UserViewModel

class UserLoader(private val viewModel: UserViewModel) {
    suspend fun load() {
        viewModel.restorePurchases()
    }
}
