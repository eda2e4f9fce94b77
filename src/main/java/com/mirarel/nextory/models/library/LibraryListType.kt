package com.mirarel.nextory.models.library

import kotlinx.serialization.Serializable

/** Kind of a library list; [value] is the API's type text, stored in LIBRARY_LIST_ENTITY.TYPE (lower case, as LibraryListDao's queries read it). */
@Serializable
enum class LibraryListType(val value: String) {
    ONGOING("ongoing"),
    WANT_TO_READ("want_to_read"),
    PURCHASED("purchased"),
    COMPLETED("completed"),
    CUSTOM("custom"),
    NEW_ISSUES("new_issues"),
    BRAND_SUBSCRIPTION("brand_subscription"),
    BRAND_FAVORITE("brand_favorite"),
    MAGAZINES_COLLECTION("magazines_collection"),
    DOWNLOADED("downloaded"),
    OFFLINE("offline"),
    UNKNOWN("unknown"),
}
