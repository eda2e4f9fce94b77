/*
 * Room view that limits LIBRARY_LIST_ENTITY to rows owned by the profile with IS_ACTIVE = 1.
 * LibraryListDao reads from it so that those queries need no profile argument.
 */
package com.mirarel.nextory.database.library

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView(
    """
    SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList
    INNER JOIN (
    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1
    ) as profile on LibraryList.PROFILE_ID == profileId
    """
)
class CurrentProfileLibraryListsView {
    /**
     * Room maps the view's columns onto this embedded LibraryListEntity and sets the field after
     * calling the no-argument constructor.
     */
    @Embedded
    var libraryList: LibraryListEntity? = null

    override fun toString(): String {
        return "CurrentProfileLibraryListsView(libraryList=$libraryList)"
    }

    /**
     * Delegates to the embedded list and returns 0 when it is null, matching how equals compares
     * it.
     */
    override fun hashCode(): Int {
        return libraryList?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CurrentProfileLibraryListsView -> this.libraryList == other.libraryList

            else -> false
        }
    }
}
