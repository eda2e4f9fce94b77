/*
 * BookReadingException subtype with no data; its type alone names the error.
 */
package com.mirarel.nextory.bookreading

class MissingProfileException : BookReadingException()
