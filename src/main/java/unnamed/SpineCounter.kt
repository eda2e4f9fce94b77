package unnamed

/** A mutable int shared with a lambda (a running count). */
class SpineCounter {
    @JvmField var value: Int = 0
}
