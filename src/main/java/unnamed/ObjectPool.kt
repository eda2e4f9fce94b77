/*
 * Keeps up to maxSize released objects in a fixed array used as a stack: acquire returns the most
 * recently released one, or null when empty.
 */
package unnamed

class ObjectPool<T : Any> constructor(maxSize: Int = 256) {
  init {
    require(maxSize > 0) { "The max pool size must be > 0" }
  }

  private val items: Array<Any?> = arrayOfNulls(maxSize)
  private var size = 0

  fun acquire(): T? {
    if (size > 0) {
      size--
      val item = items[size] as T
      items[size] = null
      return item
    }
    return null
  }

  fun release(instance: T) {
    // A full pool drops the instance without notice.
    if (size < items.size) {
      items[size] = instance
      size++
    }
  }

  fun tryRelease(instance: T): Boolean {
    for (i in 0 until size) {
      // Duplicates are found by identity in a linear scan.
      if (items[i] === instance) {
        error("Already in the pool!")
      }
    }
    if (size < items.size) {
      items[size] = instance
      size++
      return true
    }
    return false
  }
}
