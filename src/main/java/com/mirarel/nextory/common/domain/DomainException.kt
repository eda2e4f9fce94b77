/*
 * Roots the app's exception hierarchy in an abstract class, with AppException adding an integer
 * code that defaults to zero.
 */
package com.mirarel.nextory.common.domain

abstract class DomainException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause) {
    open class AppException(message: String? = null, cause: Throwable? = null, val code: Int = 0) :
        DomainException(message, cause) {
        constructor(message: String?, code: Int, cause: Throwable?) : this(message, cause, code)
    }
}
