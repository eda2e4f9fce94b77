package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A book to open in the reader. */
data class BookRequest(val productId: Int, val formatId: Int, val autoPlay: Boolean, val isPreview: Boolean)

/** What the reader hands back when it closes (ReaderActivity sets it as it starts). */
data class BookResult(val productId: Int, val formatId: String?, val isPreview: Boolean)

/** Opens ReaderActivity for a result. */
class ResultContract : ActivityResultContract<BookRequest, BookResult?>() {
    override fun createIntent(context: Context, input: BookRequest): Intent =
        ReaderActivity.createReaderIntent(context, input.productId, input.formatId, input.autoPlay, input.isPreview)

    override fun parseResult(resultCode: Int, intent: Intent?): BookResult? =
        if (resultCode != Activity.RESULT_OK || intent == null) null
        else BookResult(intent.getIntExtra("product_id", 0), intent.getStringExtra("format_id"), intent.getBooleanExtra("is_preview", false))
}

/** The main activity's reader launcher (registered in onCreate) and the results it brings back. */
class BookResultRegister {
    var launcher: ActivityResultLauncher<BookRequest>? = null

    private val resultFlow = MutableSharedFlow<BookResult>(extraBufferCapacity = 1)
    val results: SharedFlow<BookResult> = resultFlow

    fun onResult(result: BookResult?) {
        if (result != null) resultFlow.tryEmit(result)
    }
}
