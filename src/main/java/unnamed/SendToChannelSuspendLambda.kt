package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

/**
 * Suspends while the channel cannot accept another element, as Channel.send does.
 */
suspend inline operator fun ReaderViewModel.invoke(value: Boolean) {
    // The received value is ignored; a true signal is always sent.
    signalChannel.send(true)
}
