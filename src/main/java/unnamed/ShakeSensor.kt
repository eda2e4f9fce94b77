package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Shake detection for the sleep timer: the accelerometer listener [actions] calls [onShake] when
 * the acceleration passes 2.7 g, at most once every 500 ms. The sensor manager is looked up lazily.
 */
class ShakeSensor(context: Context, private val onShake: () -> Any?) {
    val lazyResources: Lazy<SensorManager?> = lazy { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? }
    private var lastShakeMs = 0L

    val actions = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0] / SensorManager.GRAVITY_EARTH
            val y = event.values[1] / SensorManager.GRAVITY_EARTH
            val z = event.values[2] / SensorManager.GRAVITY_EARTH
            val gForce = sqrt(x * x + y * y + z * z)
            val now = System.currentTimeMillis()
            if (gForce > 2.7f && now - lastShakeMs > 500L) {
                lastShakeMs = now
                onShake()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
}
