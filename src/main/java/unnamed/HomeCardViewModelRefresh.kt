/*
 * Refreshing delegates to the view model's content repository, which resets its profiles.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

class HomeCardViewModelRefresh(private val model: HomeCardViewModel) {
    suspend fun refresh() {
        model.contentRepository.resetProfiles()
    }
}
