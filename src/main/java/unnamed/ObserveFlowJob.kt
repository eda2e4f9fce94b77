/*
 * Collects the shared flow with an EventCollector built from the context, handler and the text and
 * style strings. A SharedFlow never completes, so run suspends until its coroutine is cancelled.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharedFlow

class ObserveFlowJob(
    private val flow: SharedFlow<Any?>,
    private val context: Context,
    private val handler: ActionHandler2,
    private val genre: String,
    private val textColor: String,
    private val fontWeight: String,
    private val fontSize: String,
    private val textAlign: String,
    private val bodyText: String,
    private val buttonColor: String,
) {
    suspend fun run() {
        flow.collect(EventCollector(context, handler, genre, textColor, fontWeight, fontSize, textAlign, bodyText, buttonColor))
    }
}
