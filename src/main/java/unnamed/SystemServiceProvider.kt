package unnamed

import android.app.ActivityManager

internal class SystemServiceProvider(
	private val holder: AppContextHolder,
	private val kind: Int
) : LambdaBase(0), ResultSupplier {

	/**
	 * Kind 0 returns the activity service; any other kind builds a device info provider.
	 */
	override fun invoke(): Any? =
		when (kind) {
			0 -> holder.context.getSystemService("activity") as ActivityManager
			else -> DeviceInfoProvider(holder.context)
		}
}
