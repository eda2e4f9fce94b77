/*
 * Forwards the monitor's current network state into a coroutine producer scope each time a network
 * broadcast arrives. The intent's contents are never read, because the state is queried fresh from
 * the monitor.
 */
package com.mirarel.nextory.data.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope
import unnamed.NetworkState
import unnamed.NetworkStatusMonitor

class NetworkStateReceiver(private val scope: ProducerScope<NetworkState>, private val stateSource: NetworkStatusMonitor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The sticky broadcast delivered on registration is ignored
        if (!isInitialStickyBroadcast) {
            // trySend never suspends, so a state the channel cannot accept is dropped. The closed
            // check skips sending once the consumer has gone.
            if (!scope.isClosedForSend) scope.trySend(stateSource.currentState())
        }
    }
}
