/*
 * Joins CoroutineScope and SendChannel so one object can launch coroutines and send values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface FlowCollector5 extends CoroutineScope, SendChannel {
}
