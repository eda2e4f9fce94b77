/*
 * Backs a Long property with SharedPreferences. When key is null the property's own name becomes
 * the key, so var lastSync by LongPreference(prefs, null) reads and writes the entry lastSync.
 */
package no.ixvora.chatsdk.chat.sdk.common.delegate

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    private val preferences: SharedPreferences,
    private val key: String?,
    private val defaultValue: Long = 0
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        // A missing entry reads as defaultValue, which is 0 unless another value is given. Writes
        // go through apply.
        return preferences.getLong(key ?: property.name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences.edit { putLong(key ?: property.name, value) }
    }

}
