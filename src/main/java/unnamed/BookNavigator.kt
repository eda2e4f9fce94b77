package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.app.reader.ui.ReaderActivity

/** Opens a book format that is not streamed (EPUB, PDF, MP3) in the reader activity. */
class BookNavigator {
    fun playMedia(navController: NavController, productId: Int, formatId: Int, autoPlay: Boolean, isSample: Boolean) {
        val context = navController.context
        context.startActivity(ReaderActivity.createReaderIntent(context, productId, formatId, autoPlay, isSample))
    }
}
