/*
 * Plain Exception for an unknown user, with no message or cause.
 */
package com.mirarel.nextory.models.login.exception

class UnknownUserException : Exception()
