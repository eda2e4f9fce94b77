/*
 * Stores the current epoch-millisecond time through the view model's banner preferences.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

suspend fun HomeRefreshAction(viewModel: HomeViewModel) {
    viewModel.bannerPreferences.recordTimestamp(System.currentTimeMillis())
}
