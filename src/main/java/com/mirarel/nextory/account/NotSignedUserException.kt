/*
 * A field-less AccountException subtype; its class alone identifies the error.
 */
package com.mirarel.nextory.account

class NotSignedUserException : AccountException()
