/*
 * A package error whose message is required and exposed as non-null String.
 */
package com.mirarel.nextory.data.epub.exceptions

class MissingEpubBookPackageException(override val message: String) : EpubPackageException(message)
