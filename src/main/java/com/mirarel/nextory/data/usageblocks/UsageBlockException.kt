/*
 * An AppException subtype whose code is always 2 and whose cause is null.
 */
package com.mirarel.nextory.data.usageblocks

import com.mirarel.nextory.common.domain.DomainException

class UsageBlockException(
    message: String
) : DomainException.AppException(message, 2, null)
