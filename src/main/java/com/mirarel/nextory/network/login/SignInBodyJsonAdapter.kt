/*
 * Reads and writes SignInBody, whose five nullable string properties all have defaults. fromJson
 * records in a bit mask which keys appeared. If all five did, it calls the normal constructor;
 * otherwise it calls the Kotlin defaults constructor through reflection so absent properties get
 * their declared defaults. toJson writes all five keys, passing null values to the String adapter
 * as well.
 */
package com.mirarel.nextory.network.login

import java.lang.reflect.Constructor

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SignInBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "id_token",
        "provider", "identifier", "password")

    /**
     * Declared nullable because every property here accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Volatile so a constructor cached by one thread is seen by others; threads racing on the
     * first lookup each resolve it.
     */
    @Volatile
    private var constructorRef: Constructor<SignInBody>? = null

    override fun fromJson(reader: JsonReader): SignInBody? {
        var token: String? = null
        var idToken: String? = null
        var provider: String? = null
        var identifier: String? = null
        var password: String? = null
        // Each bit still set marks a property that was absent and takes its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key clears its bit even when its value is null, so an explicit
                    // null is used as given, not replaced by the default.
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    idToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    provider = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    identifier = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    password = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key appeared. If only identifier
        // and password came, 0x8 and 0x10 are cleared, mask0 is -25, and bits 0 to 2 still set
        // tell the constructor to default token, idToken and provider.
        if (mask0 == -32) {
            return SignInBody(
                    token = token,
                    idToken = idToken,
                    provider = provider,
                    identifier = identifier,
                    password = password
            )
        }
        // Some properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<SignInBody> = this.constructorRef
                ?: SignInBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments go in property order, then the mask, then null in the DefaultConstructorMarker
        // slot; the types listed in the lookup above must match this shape, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(token, idToken, provider, identifier, password, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SignInBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.token)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(32, "GeneratedJsonAdapter(SignInBody)")
}
