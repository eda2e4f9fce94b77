/*
 * Fetches a profile id from the select-profile view model. When one is returned, it shows a
 * message titled with it; a null id shows nothing.
 */
package unnamed

import android.content.Context
import com.mirarel.nextory.profile.select.SelectProfileViewModel

class SelectProfileMessageCollector(
    private val viewModel: SelectProfileViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.fetchProfileId()?.let { profileId ->
            context.showMessage(
                title = profileId,
            )
        }
    }
}
