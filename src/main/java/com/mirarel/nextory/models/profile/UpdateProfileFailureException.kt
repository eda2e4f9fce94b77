/*
 * Profile error for an update failure, optionally wrapping any Throwable cause.
 */
package com.mirarel.nextory.models.profile

class UpdateProfileFailureException(
    override val cause: Throwable? = null
) : ProfileException(cause)
