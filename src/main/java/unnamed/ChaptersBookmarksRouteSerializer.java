/*
 * Generated kotlinx.serialization serializer for a route that carries a string mediaId and a
 * boolean isPreview. The descriptor is built once in the static block and fixes element 0 as
 * mediaId and element 1 as isPreview. serialize, deserialize and childSerializers all depend on
 * that index order. While decoding, a bit mask records which elements were read, and the mask is
 * passed to the route's constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ChaptersBookmarksRouteSerializer implements GeneratedSerializer {
   public static final ChaptersBookmarksRouteSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ChaptersBookmarksRouteSerializer serializer = new ChaptersBookmarksRouteSerializer();
      INSTANCE = serializer;
      // The descriptor is registered under the route's qualified name with room for two elements,
      // and both are added as non-optional.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.player.menu.navigation.ChaptersBookmarksRoute", serializer, 2);
      serialDescriptor.addElement("mediaId", false);
      serialDescriptor.addElement("isPreview", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer3[] childSerializers() {
      // The order must match the descriptor indices: the string serializer for mediaId first, then
      // the boolean serializer for isPreview.
      return new KSerializer3[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
      String mediaId;
      boolean isPreview;
      int seenElements;
      // In sequential mode the format guarantees every element arrives in descriptor order, so
      // both are read directly and the mask is set to 3, meaning bits 0 and 1.
      if (structure.decodeSequentially()) {
         mediaId = structure.decodeStringElement(serialDescriptor, 0);
         isPreview = structure.decodeBooleanElement(serialDescriptor, 1);
         seenElements = 3;
      } else {
         mediaId = null;
         isPreview = false;
         seenElements = 0;
         boolean reading = true;

         // Otherwise elements may arrive in any order. An index of -1 marks the end of the
         // structure and stops the loop, each known index sets its own bit, and any other index
         // throws UnknownFieldException. If mediaId never arrives it stays null and bit 0 stays
         // clear, so input holding only isPreview yields mask 2.
         while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  isPreview = structure.decodeBooleanElement(serialDescriptor, 1);
                  seenElements |= 2;
               } else {
                  mediaId = structure.decodeStringElement(serialDescriptor, 0);
                  seenElements |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure must run after every element has been consumed and before the route object is
      // built.
      structure.endStructure(serialDescriptor);
      return new ChaptersBookmarksRoute(seenElements, mediaId, isPreview);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChaptersBookmarksRoute route = (ChaptersBookmarksRoute) value;
      Intrinsics.checkNotNullParameter(route, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
      structure.encodeStringElement(serialDescriptor, 0, route.mediaId);
      structure.encodeBooleanElement(serialDescriptor, 1, route.isPreview);
      structure.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer3[] typeParametersSerializers() {
      return BookSettingsMapper.emptyArray;
   }
}
