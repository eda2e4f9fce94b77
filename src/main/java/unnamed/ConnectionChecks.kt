package unnamed

import androidx.car.app.connection.CarConnection
import androidx.lifecycle.LiveData

/** Checks on the car connection type that CarConnection(context).type reports. */
object ConnectionChecks {
    /** True while a car is connected, natively or by projection; no value yet counts as not connected. */
    @JvmStatic
    fun isConnected(connectionState: LiveData<Int>): Boolean =
        (connectionState.value ?: CarConnection.CONNECTION_TYPE_NOT_CONNECTED) != CarConnection.CONNECTION_TYPE_NOT_CONNECTED
}
