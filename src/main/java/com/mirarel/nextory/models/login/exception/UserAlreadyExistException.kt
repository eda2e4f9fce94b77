/*
 * Plain Exception for an existing user, carrying the given nullable message.
 */
package com.mirarel.nextory.models.login.exception

class UserAlreadyExistException(
    message: String?,
) : Exception(message)
