/*
 * Profile error for a deletion failure, optionally wrapping any Throwable cause.
 */
package com.mirarel.nextory.models.profile

class DeleteProfileFailureException(
    override val cause: Throwable? = null
) : ProfileException(cause)
