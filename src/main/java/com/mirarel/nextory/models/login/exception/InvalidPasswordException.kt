/*
 * Plain Exception with the fixed message "Invalid password" and no cause.
 */
package com.mirarel.nextory.models.login.exception

class InvalidPasswordException : Exception("Invalid password")
