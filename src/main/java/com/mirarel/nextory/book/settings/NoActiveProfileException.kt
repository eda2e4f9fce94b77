/*
 * Member-less BookSettingsException subtype, visible only within its own module.
 */
package com.mirarel.nextory.book.settings

internal class NoActiveProfileException : BookSettingsException()
