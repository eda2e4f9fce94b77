/*
 * An exception with neither message nor cause, so only its type carries meaning.
 */
package com.mirarel.nextory.data.epub.exceptions

class MaxRetryException : Exception()
