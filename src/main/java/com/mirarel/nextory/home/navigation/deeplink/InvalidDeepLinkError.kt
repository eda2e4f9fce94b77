/*
 * An IllegalArgumentException whose message property returns the message passed to its
 * constructor.
 */
package com.mirarel.nextory.home.navigation.deeplink

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class InvalidDeepLinkError(override val message: String) : IllegalArgumentException(message)
