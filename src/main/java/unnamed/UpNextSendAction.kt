/*
 * Sends the item to the view model's event channel, suspending until accepted.
 */
package unnamed

import com.mirarel.nextory.features.common.upnext.UpNextViewModel

private suspend fun upNextSendAction(viewModel: UpNextViewModel, item: UpNextItem) {
        viewModel.eventChannel.send(item)
    }
