/*
 * Fetches one page of products under a product path, optionally narrowed by facets, through one of
 * two API endpoints chosen by a mode fixed in the constructor. The list-based constructor sets
 * mode 0 and stores a logger in token; the ArrayList constructor sets mode 1 and stores a string
 * token. Both pass the facets' toString, or null for an empty list, to the superclass. fetch picks
 * the endpoint by mode, turns facets into query parameters with facetQueryMap and wraps the
 * response with handleApiCall.
 */
package unnamed

class FacetedPathRequest : PathedItem {
    @JvmField val mode: Int
    @JvmField val contentType: String?
    @JvmField val path: ProductPath
    @JvmField val page: Int
    @JvmField val facets: List<*>
    @JvmField val api: ProductApi
    @JvmField val token: Any?

    constructor(
        path: ProductPath,
        page: Int,
        contentType: String,
        facets: ArrayList<*>,
        token: String?,
        unit: Boolean?,
        api: ProductApi
    ) : super(page, path, token, if (facets.isEmpty()) null else facets.toString(), unit) {
        // Mode 1 is the only mode in which fetch casts token to String, so this constructor must
        // keep token a string.
        this.mode = 1
        this.path = path
        this.page = page
        this.contentType = contentType
        this.facets = facets
        this.token = token
        this.api = api
    }

    constructor(
        contentType: String?,
        path: ProductPath,
        page: Int,
        facets: List<*>,
        token: String?,
        unit: Boolean?,
        api: ProductApi,
        logger: AppLogger?
    ) : super(page, path, token, if (facets.isEmpty()) null else facets.toString(), unit) {
        this.mode = 0
        this.contentType = contentType
        this.path = path
        this.page = page
        this.facets = facets
        this.api = api
        // The logger, not the string token argument, is stored here, so in mode 0 token must never
        // be read as a string.
        this.token = logger
    }

    // Mode 0 holds a logger in token for the result; mode 1 holds the sort passed to the API.
    override suspend fun fetch(offset: Int, limit: Int): Any? {
        val result = if (mode == 0) {
            // A null contentType falls back to "v1" for this endpoint.
            api.getProductsByVersion(
                contentType ?: "v1",
                path.path,
                page,
                offset,
                limit,
                label,
                disabled,
                facetQueryMap(facets)
            )
        } else {
            // A null token becomes an empty string before it is sent.
            api.getPagedProductsByPath(
                path.path,
                page,
                offset,
                limit,
                contentType.orEmpty(),
                (token as String?).orEmpty(),
                disabled,
                facetQueryMap(facets)
            )
        }
        // Only mode 0 passes a logger to log the result; a mode 1 token is a string, so
        // casting it to a logger would fail.
        return handleApiCall(result, null).also { if (mode == 0) (token as AppLogger?)?.let { logger -> logResult(it, logger) } }
    }
}
