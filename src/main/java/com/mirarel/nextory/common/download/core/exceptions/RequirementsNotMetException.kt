package com.mirarel.nextory.common.download.core.exceptions

/**
 * Signals that the requirements for running a download are not met.
 */
internal class RequirementsNotMetException : Exception()
