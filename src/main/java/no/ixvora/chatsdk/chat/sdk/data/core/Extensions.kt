/*
 * Shared helpers covering Activity navigation, dp-to-pixel conversion, and view visibility. They
 * also provide one lazily built Gson with custom deserializers for forms, form fields and updated
 * context. That Gson backs the JSON-tree conversions between objects and models.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.Serializable
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldDTO
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldDTODeserializer
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDKDeserializer
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.UpdatedContext
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.UpdatedContextDeserializer
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Builds an explicit Intent with this activity as the context.
 */
fun <T> Activity.Intent(clazz: Class<T>): Intent = Intent(this, clazz)

fun <T> Activity.goto(clazz: Class<T>, clearStack: Boolean = false) {
    val intent = Intent(this, clazz)
    // CLEAR_TASK only takes effect together with NEW_TASK; the pair clears the task's existing
    // activities before starting the target.
    if (clearStack) {
        intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

/**
 * Uses system display metrics and truncates: for example, 10 dp at density 2.625 gives 26.25,
 * returned as 26.
 */
val Number.toPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()


fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * serializeNulls makes null properties appear as JSON null when serializing.
 */
val gson: Gson by lazy {
    GsonBuilder()
        .serializeNulls()
        .registerTypeAdapter(FormSDK::class.java, FormSDKDeserializer())
        .registerTypeAdapter(FormFieldDTO::class.java, FormFieldDTODeserializer())
        .registerTypeAdapter(UpdatedContext::class.java, UpdatedContextDeserializer())
        .create()
}

/**
 * Serializes the receiver to a JSON tree, then reads that tree back as T, so a Map, for example,
 * can become a typed model. Type arguments of a generic T are lost through T::class.java.
 */
inline fun <reified T> Any.toModel(): T {
    return gson.fromJson(gson.toJsonTree(this), T::class.java)
}

/**
 * The !! throws when Gson returns null, as it does for empty input or the literal null.
 */
inline fun <reified T> String.toModel() = gson.fromJson<T>(this, T::class.java)!!

fun <T> Any.cast(clazz: Class<T>): T {
    return gson.fromJson(gson.toJsonTree(this), clazz)
}

fun EditText.text(): String = text.toString()

/**
 * string() consumes the body, so it can be read only once. JSONObject throws if the body is not an
 * object or lacks "message".
 */
val ResponseBody.errorMessage: String
    get() = JSONObject(string()).get("message").toString()

@Suppress("UNCHECKED_CAST")
fun <T : Serializable>Intent.getSerializable(key: String, m_class: Class<T>): T{
    // On API 33 and above, the typed getter plus !! throws when the key is missing. Older versions
    // use an unchecked cast instead, so a wrong type fails later, at the point of use.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getSerializableExtra(key, m_class)!!
    else
        this.getSerializableExtra(key) as T
}
