/*
 * Plain Exception for a blocked user, carrying the given nullable message.
 */
package com.mirarel.nextory.models.login.exception

class BlockedUserException(message: String?) : Exception(message)
