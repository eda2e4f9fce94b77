/*
 * Keeps shared flows running 5000 ms after their last subscriber leaves.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicies {
    val sharingPolicy: SharingStarted = SharingStarted.WhileSubscribed(5000)
}
