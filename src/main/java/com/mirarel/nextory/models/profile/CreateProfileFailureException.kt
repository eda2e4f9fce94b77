/*
 * Profile error for a creation failure, optionally wrapping any Throwable cause.
 */
package com.mirarel.nextory.models.profile

class CreateProfileFailureException(
    override val cause: Throwable? = null
) : ProfileException(cause)
