/*
 * Backs a Boolean property with one fixed SharedPreferences key, returning defaultValue when
 * nothing is stored.
 */
package no.ixvora.chatsdk.chat.sdk.common.delegate

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BoolPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // edit without commit uses apply, so the new value reads back from memory at once while
        // the disk write happens later.
        preferences.edit { putBoolean(key, value) }
    }
}
