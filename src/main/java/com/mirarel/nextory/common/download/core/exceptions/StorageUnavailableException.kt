package com.mirarel.nextory.common.download.core.exceptions

/**
 * Signals that the download storage is unavailable.
 */
class StorageUnavailableException : Exception()
