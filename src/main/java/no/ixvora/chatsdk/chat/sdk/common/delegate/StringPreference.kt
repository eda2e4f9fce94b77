/*
 * Backs a String property with SharedPreferences. It uses the property's name as the key when key
 * is null, and the empty string as the default unless another is given.
 */
package no.ixvora.chatsdk.chat.sdk.common.delegate

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference constructor(
    private val preferences: SharedPreferences,
    private val key: String?,
    private val defaultValue: String = ""
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        preferences.getString(key ?: property.name, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        // commit = true writes synchronously and blocks the caller until the disk write finishes,
        // unlike the apply used by the Boolean and Long delegates.
        preferences.edit(commit = true) {
            putString(key ?: property.name, value)
        }
    }

}
