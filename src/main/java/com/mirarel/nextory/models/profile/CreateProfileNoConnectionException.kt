/*
 * Profile error for creation without a connection; the cause is limited to InternalException.
 */
package com.mirarel.nextory.models.profile

import com.mirarel.nextory.common.domain.InternalException

class CreateProfileNoConnectionException(
    override val cause: InternalException? = null
) : ProfileException(cause)
