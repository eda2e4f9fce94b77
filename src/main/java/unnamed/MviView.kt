package unnamed

import kotlin.reflect.KProperty

/** A view of the MVI layer, known by an id that survives recreation; null when it keeps none. */
interface MviView {
    var mviViewId: String?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}
}

/** Holds a view's MVI id; a property can delegate to it. */
class MviViewIdHolder {
    var mviViewId: String? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? = mviViewId

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        mviViewId = value
    }
}
