/*
 * A plain exception that pairs a message with its underlying cause.
 */
package com.mirarel.nextory.data.epub.exceptions

class EncryptionException(msg: String, throwable: Throwable) : Exception(msg, throwable)
