/*
 * Builds an Item tagged as network data from a CachedResponse, reading the body and deriving the
 * token from the response metadata through SuspendHandler.
 */
package unnamed

class NetworkResponseMapper(
    private val client: SuspendHandler,
) : suspend (CachedResponse) -> Item {
    override suspend fun invoke(part: CachedResponse): Item {
        return Item(
            inappReview = SuspendHandler.readBody(
                client,
                part.body ?: error("body == null")
            ),
            token = SuspendHandler.createToken(client.source, part.metadata.value()),
            dataSource = DataSource.NETWORK
        )
    }
}
