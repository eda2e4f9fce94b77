/*
 * Hands out one random UUID string per process: the first successful call creates it under the
 * object's monitor and later calls return that same string. When CrashGuard reports this class as
 * failed, every call returns null at once.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AnonymousIdProvider {
    private var anonymousId: String? = null
    private val firstRun = AtomicBoolean(true)
    private val inProgress = AtomicBoolean(false)
    private val lock = SensorLock()
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorCallback? = null

    @Volatile
    private var initialized = false

    @JvmStatic
    fun getAnonymousId(): String? {
        if (CrashGuard.isReported(AnonymousIdProvider::class.java)) return null
        try {
            // The id is created lazily and then kept for the life of the process. This check is
            // synchronized.
            synchronized(this) {
                if (anonymousId == null) {
                    anonymousId = UUID.randomUUID().toString()
                }
                return anonymousId
            }
        } catch (throwable: Throwable) {
            // Any exception while creating or reading the id goes to CrashGuard, keyed by this
            // class, and the caller gets null instead of an exception.
            CrashGuard.report(AnonymousIdProvider::class.java, throwable)
            return null
        }
    }
}
