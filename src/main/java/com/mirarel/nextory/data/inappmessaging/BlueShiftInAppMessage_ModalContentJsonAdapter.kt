/*
 * Parses and writes ModalContent, which has string "title" and "message" values and a list of
 * Action under "actions". fromJson collects the three values and records in a bit mask which
 * defaultable arguments were supplied. title and message are required. actions may be absent, and
 * then the object is built through a reflective constructor that applies the class's default list.
 * toJson always writes all three keys in the order title, message, actions.
 */
package com.mirarel.nextory.data.inappmessaging

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BlueShiftInAppMessage_ModalContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlueShiftInAppMessage.ModalContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "actions")

  private val titleAdapter: JsonAdapter<String>

  private val actionsAdapter: JsonAdapter<List<BlueShiftInAppMessage.Action>>

  /**
   * Holds the reflective defaults constructor after its first lookup. Concurrent first calls may
   * each look it up, and any of those results works the same.
   */
  @Volatile
  private var constructorRef: Constructor<BlueShiftInAppMessage.ModalContent>? = null

  init {
    val types = emptySet<Annotation>()
    titleAdapter = moshi.adapter<String>(String::class.java, types, "title")
    val type = Types.newParameterizedType(List::class.java,
        BlueShiftInAppMessage.Action::class.java)
    actionsAdapter = moshi.adapter<List<BlueShiftInAppMessage.Action>>(type, types, "actions")
  }

  public override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.ModalContent {
    reader.beginObject()
    var title: String? = null
    var message: String? = null
    var actions: List<BlueShiftInAppMessage.Action>? = null
    // Every bit starts set. Bit 2 (value 4) stands for the third constructor argument, actions.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          message = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        2 -> {
          actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
              "actions", reader)
          // Clearing bit 2 turns -1 into 0xfffffffb (-5), which is the exact value tested after
          // the loop.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks a present value; otherwise the defaults constructor fills in "actions"
    return if (mask0 == 0xfffffffb.toInt()) {
      // This branch is reached only when actions was read, so actions!! below cannot fail; title
      // and message are still checked for absence.
      BlueShiftInAppMessage.ModalContent(
          title ?: throw Util.missingProperty("title", "title", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          actions!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BlueShiftInAppMessage.ModalContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@BlueShiftInAppMessage_ModalContentJsonAdapter.constructorRef = this
      }
      // The arguments are the three values, then the mask, then null for the marker parameter.
      // With bit 2 still set, the constructor ignores the null actions and uses its default.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          actions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.ModalContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("message")
    titleAdapter.toJson(writer, value_.message)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(BlueShiftInAppMessage.ModalContent)"
}
