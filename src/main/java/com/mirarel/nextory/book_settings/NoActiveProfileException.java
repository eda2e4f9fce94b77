/*
 * A BookSettingsException subtype with no state of its own; only its type distinguishes it.
 */
package com.mirarel.nextory.book_settings;

public final class NoActiveProfileException extends BookSettingsException {
}
