package unnamed

/**
 * Text of a generated JSON adapter's toString, built in a StringBuilder sized for it.
 */
object AdapterNames {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
