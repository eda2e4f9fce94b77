package unnamed

/** A click lambda that hands its captured [arg] to [callback]; [kind] names the call site. */
class NameClickHandler(@JvmField val kind: Int, @JvmField val callback: Any?, @JvmField val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(arg)
    }
}
