package com.mirarel.nextory.network.json

import unnamed.FromJson
import unnamed.Periodicity
import unnamed.ToJson

class PeriodicityTypeAdapter {
    @FromJson
    fun fromJson(typeString: String?): Periodicity? {
        // A null or unrecognised string finds no entry and maps to null.
        return Periodicity.entries.find { it.value == typeString }
    }

    @ToJson
    fun toJson(type: Periodicity?): String? {
        return type?.value
    }
}
