package com.mirarel.nextory.models.profile

import com.mirarel.nextory.common.domain.DomainException

/**
 * Base abstract exception for profile logic
 *
 * All profile exceptions in domain layer should extend this exception
 */
abstract class ProfileException(override val cause: Throwable?) : DomainException.AppException(
    cause = cause
)
