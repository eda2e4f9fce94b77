/*
 * Plain Exception, outside DomainException, carrying the given authentication failure message.
 */
package com.mirarel.nextory.models.login.exception

class AuthenticationFailedException(message: String?) : Exception(message)
