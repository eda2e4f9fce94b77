/*
 * Profile selection error with its own optional message and cause.
 */
package com.mirarel.nextory.models.profile

class SelectProfileException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : ProfileException(cause)
