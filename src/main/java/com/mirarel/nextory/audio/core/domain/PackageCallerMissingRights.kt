/*
 * Audio player error for a package caller lacking rights, with an optional message.
 */
package com.mirarel.nextory.audio.core.domain

class PackageCallerMissingRights(message: String? = null) : AudioPlayerException(message)
