package unnamed

import kotlinx.coroutines.delay

/**
 * Sends a "ping" event to the web view every 100 ms until it reports itself initialized.
 *
 * Behavior:
 * - Checks the webView's initialization flag. If already initialized → exits immediately.
 * - If not initialized → waits 100ms, sends "ping" event, and repeats.
 */
internal suspend fun EpubPageFragment.pingLoop() {
    // A null webView keeps the loop running; the loop ends only once the flag reads exactly true.
    while (webView?.initialized?.value != true) {
        delay(100)
        webView?.sendEvent("ping", null)
    }
}
