/*
 * Sends only changes of the source to an EventCollector: repeated values are filtered out, then
 * the first value is dropped.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

suspend fun collectDistinct(source: BrandFlowSource, context: Context) {
    source.distinctUntilChanged()
        .drop(1)
        .collect(EventCollector(context,2))
}
