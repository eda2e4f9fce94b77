/*
 * Emits, once per invocation, the chapter range that the repository fetches for the view model's
 * product and format ids. The collector's element type is left as Any?.
 */
package unnamed

import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel
import kotlinx.coroutines.flow.FlowCollector

class EpubChaptersCollector(
    private val repository: ChapterRepository,
    private val viewModel: EpubChaptersViewModel,
    ) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(
            repository.fetchRange(
                productId = viewModel.productId,
                formatId = viewModel.formatId,
            )
        )
    }
}
