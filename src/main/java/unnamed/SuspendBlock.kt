/*
 * Runs as a one-argument suspend block that fills two refs from the store. The result of store.i
 * goes into dataRef.a, and then calling a() on the result of store.g() gives versionRef.a. A
 * CorruptionException during that sequence leads instead to store.j with the current dataRef.a and
 * true, and its result becomes versionRef.a. The spilled and label fields carry the ref in use and
 * the resume point across suspensions.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.Serializable

class SuspendBlock(
    @JvmField val dataRef: t23,
    @JvmField val store: hn0,
    @JvmField val versionRef: r23,
    continuation: kotlin.coroutines.Continuation<*>?
) : XE3(1, continuation), Function1<Any?, Any?> {
    /**
     * Holds dataRef while state 1 is pending, and versionRef while state 2 or 3 is pending, so the
     * resumed branch writes to the right ref.
     */
    @JvmField var spilled: Serializable? = null
    @JvmField var label = 0

    override fun create(continuation: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        val store = this.store
        val versionRef = this.versionRef
        return SuspendBlock(dataRef, store, versionRef, continuation)
    }

    override fun invoke(completion: Any?): Any? {
        val lambda = this.create(completion as kotlin.coroutines.Continuation<*>?)
        return (lambda as SuspendBlock).invokeSuspend(eS3.a)
    }

    // States 1 and 2 await the two reads; state 3 awaits the call made after a CorruptionException.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xg0.COROUTINE_SUSPENDED
        var current = result
        var versionRef = this.versionRef
        val dataRef = this.dataRef
        val store = this.store
        val state = label
        if (state != 0 && state != 1 && state != 2 && state != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state == 3) {
            versionRef = spilled as r23
            xw1.H(current)
        } else {
            if (state == 0) {
                xw1.H(current)
            }
            try {
                var pendingData: t23? = null
                var pendingVersion: r23? = null
                when (state) {
                    0 -> {
                        spilled = dataRef
                        label = 1
                        current = store.i(this)
                        if (current === suspended) return suspended
                        pendingData = dataRef
                    }
                    1 -> {
                        pendingData = spilled as t23
                        xw1.H(current)
                    }
                    else -> {
                        pendingVersion = spilled as r23
                        xw1.H(current)
                    }
                }
                if (pendingData != null) {
                    pendingData.a = current
                    val counter = store.g()
                    spilled = versionRef
                    label = 2
                    current = counter.a()
                    if (current === suspended) return suspended
                    pendingVersion = versionRef
                }
                // Every path that reaches here has set pendingVersion: states 0 and 1 at the
                // second read, and state 2 from spilled. The result must be a Number.
                pendingVersion!!.a = (current as Number).toInt()
                return eS3.a
            } catch (e: CorruptionException) {
                val data = dataRef.a
                spilled = versionRef
                label = 3
                current = store.j(data, true, this)
                if (current === suspended) return suspended
            }
        }
        // Reached from a resumed state 3, or when store.j returned without suspending.
        versionRef.a = (current as Number).toInt()
        return eS3.a
    }
}
