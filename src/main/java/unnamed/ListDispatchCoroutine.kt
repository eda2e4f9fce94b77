/*
 * Hands the whole list to the writer in one suspending write call.
 */
package unnamed

suspend fun dispatchList(writer: LastActiveProfileWriter, list: List<Any?>) {
    writer.write(list)
}
