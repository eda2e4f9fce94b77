package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.BaseReaderActivity
import kotlinx.coroutines.launch

class ReaderIntentLookup(private val readerActivity: BaseReaderActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // An id taken from the last path segment is written back into the intent's extras, so
            // later lookups find it there.
            0 -> { val l = readerActivity.intent?.extras?.takeIf { it.containsKey("product_id") }?.getLong("product_id") ?: readerActivity.intent.data?.lastPathSegment?.let { it.toLongOrNull() }
                   if ((l != null)) { readerActivity.intent = readerActivity.intent.putExtra("product_id", l) }
                   // -1 is returned when neither the extras nor the data URI yield a number.
                   l ?: -1L }
            // Same lookup as kind 0, for the format_id key.
            1 -> { val l = readerActivity.intent?.extras?.takeIf { it.containsKey("format_id") }?.getLong("format_id") ?: readerActivity.intent.data?.lastPathSegment?.let { it.toLongOrNull() }
                   if ((l != null)) { readerActivity.intent = readerActivity.intent.putExtra("format_id", l) }
                   l ?: -1L }
            // Back on the reader page (the only destination where this callback is enabled) leaves
            // the reader activity instead of popping back to its splash screen.
            else -> { readerActivity.finish(); readerActivity.viewModel.viewModelScope.launch { }; Unit } }
}
