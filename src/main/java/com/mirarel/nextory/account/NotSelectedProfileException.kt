/*
 * An AccountException subtype with no fields; only its class distinguishes it.
 */
package com.mirarel.nextory.account

class NotSelectedProfileException : AccountException()
