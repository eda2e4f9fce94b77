/*
 * Lazily supplies a system object: kind 0 returns the ActivityManager from the held context, and
 * any other kind builds a DeviceInfoProvider.
 */
package unnamed

import android.app.ActivityManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SystemServiceProvider(
	private val holder: AppContextHolder,
	private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

	override fun invoke(): Any? =
		when (kind) {
			0 -> holder.context.getSystemService("activity") as ActivityManager
			else -> DeviceInfoProvider(holder.context)
		}
}
