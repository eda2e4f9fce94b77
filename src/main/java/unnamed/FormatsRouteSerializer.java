/*
 * Serializes and deserializes FormatsRoute with kotlinx.serialization as a six-element structure:
 * productId, mode, sourceScreen, listId, listType and productOrderInList. The static descriptor
 * fixes each element's name and index (0 to 5), and serialize, deserialize and childSerializers
 * all rely on those indexes. The mode and listType elements use lazily resolved serializers held
 * in FormatsRoute.childSerializers at slots 1 and 4. Deserialization either reads the elements in
 * order or loops by index, recording in a bitmask which elements arrived, and passes that mask to
 * FormatsRoute's constructor.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.DeserializationStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;

import kotlinx.serialization.UnknownFieldException;

public final class FormatsRouteSerializer implements GeneratedSerializer {

  /**
   * This must be declared before the static block, because static initializers run in textual
   * order and the descriptor is given this instance as its serializer.
   */
  public static final FormatsRouteSerializer INSTANCE = new FormatsRouteSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.mirarel.nextory.bookcard.formats.navigation.FormatsRoute", INSTANCE, 6);
    // Every element is added as non-optional, in the index order used by the encode and decode
    // calls below, so reordering these lines would shift the indexes.
    generated.addElement("productId", false);
    generated.addElement("mode", false);
    generated.addElement("sourceScreen", false);
    generated.addElement("listId", false);
    generated.addElement("listType", false);
    generated.addElement("productOrderInList", false);
    descriptor = generated;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // The cast comes before the null check, so a value of another type fails here with a
    // ClassCastException.
    FormatsRoute self = (FormatsRoute) value;
    Intrinsics.checkNotNullParameter(self, "value");
    SerialDescriptor desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    out.encodeIntElement(desc, 0, self.productId);
    // Slots 1 and 4 hold the serializers for mode and listType, and each one is resolved on its
    // first getValue.
    Lazy[] kids = FormatsRoute.childSerializers;
    out.encodeSerializableElement(desc, 1, (SerializationStrategy) kids[1].getValue(), self.mode);
    out.encodeStringElement(desc, 2, self.sourceScreen);
    // listId and listType may be null, so they go through the nullable element calls, unlike the
    // other four elements.
    out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.listId);
    out.encodeNullableSerializableElement(desc, 4, (SerializationStrategy) kids[4].getValue(), self.listType);
    out.encodeIntElement(desc, 5, self.productOrderInList);
    // This closes the structure opened by beginStructure and must come after the last element.
    out.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor desc = descriptor;
    CompositeDecoder in = decoder.beginStructure(desc);
    Lazy[] kids = FormatsRoute.childSerializers;
    // These defaults (0 or null) remain for any element that never arrives, and seen records which
    // elements did.
    int productId = 0;
    Mode mode = null;
    String sourceScreen = null;
    String listId = null;
    AnalyticsListType listType = null;
    int productOrderInList = 0;
    int seen = 0;
    int index;
    // When the decoder reports sequential mode, each element is read once in index order, and seen
    // becomes 63 (binary 111111), marking all six.
    if (in.decodeSequentially()) {
      productId = in.decodeIntElement(desc, 0);
      mode = (Mode) in.decodeSerializableElement(desc, 1, (DeserializationStrategy) kids[1].getValue(), null);
      sourceScreen = in.decodeStringElement(desc, 2);
      listId = in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
      listType = (AnalyticsListType) in.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) kids[4].getValue(), null);
      productOrderInList = in.decodeIntElement(desc, 5);
      seen = 63;
    } else {
      boolean running = true;
      while (running) {
        // A value of -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException.
        index = in.decodeElementIndex(desc);
        switch (index) {
          case -1:
            running = false;
            break;
          case 0:
            productId = in.decodeIntElement(desc, 0);
            // Element i sets bit i; for example, productId and listType alone give seen = 1 | 0x10
            // = 17.
            seen |= 1;
            break;
          case 1:
            // The value decoded so far is passed as the previous value, so a repeated element is
            // decoded against it.
            mode = in.decodeSerializableElement(desc, 1, (DeserializationStrategy) kids[1].getValue(), mode);
            seen |= 2;
            break;
          case 2:
            sourceScreen = in.decodeStringElement(desc, 2);
            seen |= 4;
            break;
          case 3:
            listId = in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, listId);
            seen |= 8;
            break;
          case 4:
            listType = in.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) kids[4].getValue(), listType);
            seen |= 0x10;
            break;
          case 5:
            productOrderInList = in.decodeIntElement(desc, 5);
            seen |= 0x20;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
    }
    in.endStructure(desc);
    // Values and mask go together into the constructor, so elements that were never seen reach it
    // with their defaults and a cleared bit.
    return new FormatsRoute(seen, productId, mode, sourceScreen, listId, listType, productOrderInList);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // FormatsRoute has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] kids = FormatsRoute.childSerializers;
    // The order matches the descriptor indexes, and the nullable wrappers at 3 and 4 match the
    // nullable encode and decode calls.
    return new KSerializer[]{
        IntSerializer.INSTANCE,
        (KSerializer) kids[1].getValue(),
        StringSerializer.INSTANCE,
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable((KSerializer) kids[4].getValue()),
        IntSerializer.INSTANCE
    };
  }
}
