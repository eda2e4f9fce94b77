/*
 * Delivers a result recorded for requestCode through the maps and sets held by registry. It either
 * passes the value built from ub4 to a callback or keeps it for later, or it reports a failed
 * intent-sender launch.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender

/**
 * For [kind] 0, dispatches the result for [requestCode] when a callback is registered, or stores it.
 * Otherwise reports the failed intent-sender launch held in [holder] as a result.
 */
class ActivityResultTask(
    val registry: J60,
    val requestCode: Int,
    val holder: Any,
    val kind: Int,
): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val result = (holder as ub4).E()

                // A requestCode that maps to no key means the result is dropped.
                when (val key = registry.a.get(requestCode)) {
                    null -> {}

                    else -> when (val registration = registry.e.get(key)?.a) {
                        // When no callback is registered, the key is removed from g and the result
                        // is kept in f.
                        null -> {
                            registry.g.remove(key)
                            registry.f[key] = result
                        }

                        else -> if (registry.d.remove(key)) {
                            // The result is delivered only if the key could still be removed from
                            // d, so each entry there dispatches it at most once.
                            @Suppress("UNCHECKED_CAST")
                            (registration as J6<Any?>).d(result)
                        }
                    }
                }
            }

            else -> {
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        holder as IntentSender.SendIntentException
                    )
                // Reports result code 0 (RESULT_CANCELED) with the exception attached to the
                // intent.
                registry.a(requestCode, 0, intent)
            }
        }
    }
}
