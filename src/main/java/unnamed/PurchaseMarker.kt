package unnamed

/**
 * Marks the AI librarian endpoints (AiLibrarianApi), in the form of the endpoint markers in
 * ApiAnnotations.kt.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PurchaseMarker
