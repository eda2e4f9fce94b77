/*
 * Wraps an optional underlying cause in a DomainException without a message.
 */
package com.mirarel.nextory.common.domain

class InternalException(override val cause: Throwable? = null) : DomainException(cause = cause)
