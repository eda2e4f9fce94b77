package unnamed

import com.mirarel.nextory.models.connectivity.NoConnectivityException

/**
 * True when the error is a lost connection, which gets its own texts and download state.
 */
fun Throwable.isConnectionError(): Boolean = this is NoConnectivityException
