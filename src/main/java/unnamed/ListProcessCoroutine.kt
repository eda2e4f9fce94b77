/*
 * Passes the whole list to the reader's process call and suspends until it returns.
 */
package unnamed

suspend fun processList(reader: LibraryFilterReader, list: List<Any?>) {
    reader.process(list)
}
