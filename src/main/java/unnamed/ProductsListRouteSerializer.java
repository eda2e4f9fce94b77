/*
 * Reads and writes ProductsListRoute values as an eleven-element structure with
 * kotlinx.serialization. A single shared INSTANCE owns one descriptor, built once at class load,
 * and its element indices 0 to 10 are the ones serialize, deserialize and childSerializers use, so
 * all four must keep the same order. serialize always writes the required elements and writes
 * optional ones only when they differ from their defaults or the format asks for defaults.
 * deserialize accepts either a sequential stream or elements in any order and records the indices
 * that arrived in a bit mask that it passes to the route's constructor.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.DeserializationStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.filters.SortField;
import com.mirarel.nextory.models.product.L3Source;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class ProductsListRouteSerializer implements GeneratedSerializer {
   public static final ProductsListRouteSerializer INSTANCE;
   /**
    * Built in the static block and returned unchanged by getDescriptor; serialize and deserialize
    * reach it through the class name because each declares a local with the same name.
    */
   private static final SerialDescriptor descriptor;

   public ProductsListRouteSerializer() {
   }

   static {
      ProductsListRouteSerializer instance = new ProductsListRouteSerializer();
      INSTANCE = instance;
      // The element count passed here, 11, matches the addElement calls below, so adding an
      // element means raising it.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.productslist.navigation.ProductsListRoute", instance, 11);
      // The boolean marks an element as optional; here productId, contentType, showFilters,
      // sortKeys, defaultSortKey and analyticsType are optional and the other five are not.
      serialDescriptor.addElement("l3Source", false);
      serialDescriptor.addElement("sourceId", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("refId", false);
      serialDescriptor.addElement("productId", true);
      serialDescriptor.addElement("contentType", true);
      serialDescriptor.addElement("screenName", false);
      serialDescriptor.addElement("showFilters", true);
      serialDescriptor.addElement("sortKeys", true);
      serialDescriptor.addElement("defaultSortKey", true);
      serialDescriptor.addElement("analyticsType", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProductsListRoute route = (ProductsListRoute)value;
      Intrinsics.checkNotNullParameter(route, "value");
      SerialDescriptor descriptor = ProductsListRouteSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Serializers for elements 0, 8 and 9 come from the route's lazily created array and are
      // looked up by the same element numbers.
      Lazy[] childSerializers = ProductsListRoute.childSerializers;
      output.encodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), route.l3Source);
      output.encodeIntElement(descriptor, 1, route.sourceId);
      output.encodeStringElement(descriptor, 2, route.title);
      // refId is nullable but not optional, so it is always written, null included.
      output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, route.refId);
      // optional elements are only written when they differ from their defaults or defaults are requested
      boolean encodeProductId = output.shouldEncodeElementDefault(descriptor, 4);
      // Defaults checked below: productId -1, contentType null, showFilters false, sortKeys the
      // empty list, defaultSortKey null and analyticsType null; for example productId 42 is
      // written, while -1 is skipped unless the format asks for defaults.
      int productId = route.productId;
      if (encodeProductId || productId != -1) {
         output.encodeIntElement(descriptor, 4, productId);
      }

      boolean encodeContentType = output.shouldEncodeElementDefault(descriptor, 5);
      String contentType = route.contentType;
      if (encodeContentType || contentType != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contentType);
      }

      output.encodeStringElement(descriptor, 6, route.screenName);
      boolean encodeShowFilters = output.shouldEncodeElementDefault(descriptor, 7);
      boolean showFilters = route.showFilters;
      if (encodeShowFilters || showFilters) {
         output.encodeBooleanElement(descriptor, 7, showFilters);
      }

      boolean encodeSortKeys = output.shouldEncodeElementDefault(descriptor, 8);
      List sortKeys = route.sortKeys;
      // The comparison uses equality with the empty list, so any empty list is skipped, not only
      // the shared empty instance.
      if (encodeSortKeys || !Intrinsics.areEqual(sortKeys, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(descriptor, 8, (KSerializer)childSerializers[8].getValue(), sortKeys);
      }

      boolean encodeDefaultSortKey = output.shouldEncodeElementDefault(descriptor, 9);
      SortField.Key defaultSortKey = route.defaultSortKey;
      if (encodeDefaultSortKey || defaultSortKey != null) {
         output.encodeNullableSerializableElement(descriptor, 9, (KSerializer)childSerializers[9].getValue(), defaultSortKey);
      }

      boolean encodeAnalyticsType = output.shouldEncodeElementDefault(descriptor, 10);
      String analyticsType = route.analyticsType;
      if (encodeAnalyticsType || analyticsType != null) {
         output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, analyticsType);
      }

      // endStructure must follow the last element so the encoder can close the structure.
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = ProductsListRouteSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ProductsListRoute.childSerializers;
      // A format that returns true promises all elements in declaration order, which lets the
      // first branch read them without asking for indices.
      boolean sequential = input.decodeSequentially();
      // bit mask of the elements that were read
      int seen = 0;
      SortField.Key defaultSortKey;
      L3Source l3Source;
      int productId;
      String title;
      List sortKeys;
      int sourceId;
      String analyticsType;
      boolean showFilters;
      String screenName;
      String contentType;
      Integer refId;
      if (sequential) {
         // The null last argument is the previous value; nothing has been read yet, so there is
         // none to merge into.
         l3Source = (L3Source)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         sourceId = input.decodeIntElement(descriptor, 1);
         title = input.decodeStringElement(descriptor, 2);
         refId = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
         productId = input.decodeIntElement(descriptor, 4);
         contentType = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
         screenName = input.decodeStringElement(descriptor, 6);
         showFilters = input.decodeBooleanElement(descriptor, 7);
         sortKeys = (List)input.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), null);
         defaultSortKey = (SortField.Key)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)childSerializers[9].getValue(), null);
         analyticsType = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
         // 2047 is binary 11111111111, one bit for each of the eleven elements, since every
         // element was read.
         seen = 2047;
      } else {
         boolean reading = true;
         // Start values for elements not yet read; an element that never arrives reaches the
         // constructor as 0, false or null with its bit clear.
         productId = 0;
         sourceId = 0;
         defaultSortKey = null;
         contentType = null;
         refId = null;
         analyticsType = null;
         sortKeys = null;
         l3Source = null;
         title = null;
         screenName = null;
         showFilters = false;

         while(reading) {
            // -1 signals that no elements remain; any other index is decoded and its bit, 1
            // shifted left by the index, is set.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               continue;
            case 0:
               // Passing the current value lets a repeated element be merged with, or replace,
               // what was read before, as the format decides.
               l3Source = input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), l3Source);
               seen |= 1;
               continue;
            case 1:
               sourceId = input.decodeIntElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               title = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               refId = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, refId);
               seen |= 8;
               continue;
            case 4:
               productId = input.decodeIntElement(descriptor, 4);
               seen |= 16;
               continue;
            case 5:
               contentType = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contentType);
               seen |= 32;
               continue;
            case 6:
               screenName = input.decodeStringElement(descriptor, 6);
               seen |= 64;
               continue;
            case 7:
               showFilters = input.decodeBooleanElement(descriptor, 7);
               seen |= 128;
               continue;
            case 8:
               sortKeys = input.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), sortKeys);
               seen |= 256;
               continue;
            case 9:
               defaultSortKey = input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)childSerializers[9].getValue(), defaultSortKey);
               seen |= 512;
               continue;
            case 10:
               analyticsType = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, analyticsType);
               seen |= 1024;
               continue;
            default:
               // An index outside 0 to 10 means the decoder reported an element this descriptor
               // does not have, so decoding fails.
               throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // Example: input holding only l3Source, sourceId, title, refId and screenName gives a mask
      // of 1+2+4+8+64 = 79, and the six optional values keep their start values.
      return new ProductsListRoute(seen, l3Source, sourceId, title, refId, productId, contentType, screenName, showFilters, sortKeys, defaultSortKey, analyticsType);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The route has no type parameters, so there are no type-argument serializers.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ProductsListRoute.childSerializers;
      // Listed in element order 0 to 10; nullable elements 3, 5, 9 and 10 are wrapped so that null
      // is accepted.
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer)childSerializers[8].getValue(), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[9].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }
}
