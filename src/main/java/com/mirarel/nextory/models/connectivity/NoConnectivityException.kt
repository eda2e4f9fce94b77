package com.mirarel.nextory.models.connectivity

import java.io.IOException

/**
 * An exception indicating a lack of internet connectivity.
 */
internal class NoConnectivityException : IOException()
