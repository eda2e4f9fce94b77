/*
 * An IOException that carries only the underlying cause of a failed request.
 */
package com.mirarel.nextory.common.http.interceptors.logging

import java.io.IOException

class RequestFailedException(cause: Throwable?) : IOException(cause)
