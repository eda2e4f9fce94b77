package unnamed

/** Suspend function that runs the wrapped block and returns its result. */
class SuspendBlockWrapper(private val block: suspend () -> Any?) : suspend () -> Any? {
  /**
   * Delegates to the wrapped block and returns whatever it produces.
   */
  override suspend fun invoke(): Any? {
    return this.block.invoke()
  }
}
