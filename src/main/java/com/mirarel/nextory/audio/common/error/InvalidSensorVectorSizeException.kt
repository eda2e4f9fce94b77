/*
 * App exception for a wrong sensor vector size, passing message, code and cause through.
 */
package com.mirarel.nextory.audio.common.error

import com.mirarel.nextory.common.domain.DomainException

class InvalidSensorVectorSizeException(message: String?, code: Int, cause: Throwable?) : DomainException.AppException(message, code, cause)
