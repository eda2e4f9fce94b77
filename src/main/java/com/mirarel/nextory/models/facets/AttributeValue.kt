package com.mirarel.nextory.models.facets

/**
 * Facet values the app knows by name (SortFilterUpdater's format group). Written from its callers, which read each format's
 * facet text and analytics id; the values are assumed.
 */
object AttributeValue {
    enum class Formats(val text: String, val analyticsId: String) {
        EBOOK("ebook", "ebook"),
        AUDIO_BOOK("audiobook", "audiobook"),
        READ_AND_LISTEN("read_and_listen", "read_and_listen"),
    }
}
