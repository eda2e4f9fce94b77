package com.mirarel.nextory.models.library

import kotlinx.serialization.Serializable

/** Kind of a library list; [value] is the text stored in LIBRARY_LIST_ENTITY.TYPE. */
@Serializable
enum class LibraryListType(val value: String) {
    ONGOING("ONGOING"),
    WANT_TO_READ("WANT_TO_READ"),
    PURCHASED("PURCHASED"),
    COMPLETED("COMPLETED"),
    CUSTOM("CUSTOM"),
    NEW_ISSUES("NEW_ISSUES"),
    BRAND_SUBSCRIPTION("BRAND_SUBSCRIPTION"),
    BRAND_FAVORITE("BRAND_FAVORITE"),
    MAGAZINES_COLLECTION("MAGAZINES_COLLECTION"),
    DOWNLOADED("DOWNLOADED"),
    OFFLINE("OFFLINE"),
    UNKNOWN("UNKNOWN"),
}
