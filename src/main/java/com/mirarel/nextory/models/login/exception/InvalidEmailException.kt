/*
 * Plain Exception with the fixed message "Invalid email" and no cause.
 */
package com.mirarel.nextory.models.login.exception

class InvalidEmailException : Exception("Invalid email")
