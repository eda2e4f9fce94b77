/*
 * Internal IOException for an unavailable storage location, without message or cause.
 */
package com.mirarel.nextory.models.storage

import java.io.IOException

internal class StorageLocationUnavailableException : IOException()
