package unnamed

/** A paged request: fetches the page at offset with up to limit items (PagingLoader calls it). */
interface SeekMapLike {
    suspend fun fetch(offset: Int, limit: Int): Any?
}
