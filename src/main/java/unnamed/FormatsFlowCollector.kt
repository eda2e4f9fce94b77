/*
 * Turns each upstream Triple into a stream of FormatsState emitted into the calling collector,
 * with the branch chosen by mode. One branch watches format access for an account and the two
 * formats. The other watches the product's downloads, narrowed to the audio and text item ids.
 */
package unnamed

import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.database.download.DownloadDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class FormatsFlowCollector(private val mode: Int, private val viewModel: FormatsViewModel) {

    // Mode 0 observes format access, any other mode observes the product's downloads
    suspend fun FlowCollector<FormatsState>.`collect`(it: Any?) {
        if (mode == 0) {
            val accountId = (it as Triple<*, *, *>).first as Int
            val audioFormat = it.second as AudioFormat?
            val textFormat = it.third as TextFormat?
            val flow = viewModel.formatAccessService.observeFormatAccess(accountId, audioFormat, textFormat).onEach(FormatVeeSelectedAction(textFormat, viewModel))
            emitAll(flow)
        } else {
            // This branch never reads the Triple's first element, and it casts the second and
            // third to nullable ItemSpec.
            val mAudioBook = (it as Triple<*, *, *>).second as ItemSpec?
            val mTextBook = it.third as ItemSpec?
            val audioItemId = mAudioBook?.count
            val textItemId = mTextBook?.count
            val productId = viewModel.productId
            val dependencies = viewModel.dependencies
            val downloads = (dependencies.repository.dao as DownloadDao).observeDownloadsForProduct(productId)
            // flowOn moves the DAO query and entity mapping onto the dependencies' dispatcher,
            // while forFormatItems runs afterwards in the collector's context.
            val flow2 = downloads.mapDownloadEntities().flowOn(dependencies.dispatcher).forFormatItems(audioItemId, textItemId)
            emitAll(flow2)
        }
    }
}
