/*
 * Serializable object with no arguments, kept by @Keep so code shrinking leaves it in place.
 */
package com.mirarel.nextory.login.networksettings.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object NetworkSettingsRoute
