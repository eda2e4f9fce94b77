/*
 * Profile error for selecting a nonexistent profile, optionally wrapping a cause.
 */
package com.mirarel.nextory.models.profile

class SelectNonExistentProfileException(
    override val cause: Throwable? = null
) : ProfileException(cause)
