/*
 * Yields the view itself, then, only for a ViewGroup, everything a ViewTreeIterator produces over
 * its sequence.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeWalker(
    private val view: View
) : suspend (YieldScope<View>) -> Unit {
    override suspend operator fun invoke(collector: YieldScope<View>): Unit {
        collector.yield(view)
        if (view is ViewGroup) {
            collector.yieldAll(ViewTreeIterator(view.sequence()))
        }
    }
}
