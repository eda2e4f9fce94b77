/*
 * Suspends while every value of flow is collected by a SwitchingFlowCollector3 built with selector
 * 4.
 */
package unnamed

import com.mirarel.nextory.app.SplashFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollectingCoroutine(flow: Flow<*>, collector: FlowCollector<*>, self: LoadFlag, parent: SplashFragment) {
    flow.collect(SwitchingFlowCollector3(collector, self, parent, 4))
}
