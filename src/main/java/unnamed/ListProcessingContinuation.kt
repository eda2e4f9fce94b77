/*
 * Hands the stored item list to the processor in one suspending call.
 */
package unnamed

class ListProcessingContinuation(val processor: ItemProcessor, 
  val items: List<Any?>) {

  suspend fun run() {
    processor.process(items)
  }
}
