/*
 * Moshi qualifier that selects InstantStringAdapter; runtime retention lets Moshi read it
 * reflectively.
 */
package com.mirarel.nextory.network.json

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstantAsString
