/*
 * Serializer for ListRoute with four elements: nullable listId and currentName, the boolean
 * closeOnError and the string screenName. `a()` exposes the descriptor built once in the static
 * block, `b` encodes a route, and `c` decodes one. `e` supplies the element serializers in the
 * same index order. The encoder and decoder must agree with the descriptor on indices 0 to 3.
 * During decoding a bit mask records which elements were read, and that mask is handed to
 * ListRoute together with the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreateEditListMenuRouteSerializer implements t51 {
   public static final CreateEditListMenuRouteSerializer INSTANCE;
   private static final wk3 descriptor;

   static {
      CreateEditListMenuRouteSerializer serializer = new CreateEditListMenuRouteSerializer();
      INSTANCE = serializer;
      // Elements are registered in index order 0 to 3 to match `b` and `c`. Only closeOnError is
      // passed true, and it is the one element that `b` may leave out.
      OC2 routeDescriptor = new OC2("com.mirarel.nextory.library.create.navigation.CreateEditListMenuRoute", serializer, 4);
      routeDescriptor.k("listId", false);
      routeDescriptor.k("currentName", false);
      routeDescriptor.k("closeOnError", true);
      routeDescriptor.k("screenName", false);
      descriptor = routeDescriptor;
   }

   @Override
   public final wk3 a() {
      return descriptor;
   }

   @Override
   public final void b(Encoder encoder, Object value) {
      // A value of another type fails here with ClassCastException.
      ListRoute route = (ListRoute)value;
      Intrinsics.checkNotNullParameter(route, "value");
      wk3 desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      zA3 stringSerializer = zA3.a;
      structure.encodeNullableSerializableElement(desc, 0, stringSerializer, route.listId);
      structure.encodeNullableSerializableElement(desc, 1, stringSerializer, route.currentName);
      // closeOnError is written only when the format asks for defaults or its value is false. When
      // it is omitted, `c` never sets bit 4 for it.
      if (structure.shouldEncodeElementDefault(desc, 2) || !route.closeOnError) {
         structure.encodeBooleanElement(desc, 2, route.closeOnError);
      }

      structure.encodeStringElement(desc, 3, route.screenName);
      structure.endStructure(desc);
   }

   @Override
   public final Object c(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      wk3 desc = descriptor;
      CompositeDecoder structure = decoder.beginStructure(desc);
      String listId = null;
      String currentName;
      boolean closeOnError;
      String screenName;
      int mask;
      // Sequential mode reads all four elements in order, so every bit is set: 15 = 1|2|4|8.
      if (structure.decodeSequentially()) {
         zA3 stringSerializer = zA3.a;
         listId = (String)structure.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
         currentName = (String)structure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
         closeOnError = structure.decodeBooleanElement(desc, 2);
         screenName = structure.decodeStringElement(desc, 3);
         mask = 15;
      } else {
         // Otherwise elements arrive in any order until -1, and each read ORs in its bit: listId
         // 1, currentName 2, closeOnError 4, screenName 8. Reading only indices 0 and 3 gives mask
         // 9, with the unread fields left at null or false. Any index outside 0 to 3 throws
         // UnknownFieldException.
         mask = 0;
         boolean reading = true;
         closeOnError = false;
         currentName = null;
         screenName = null;

         while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        screenName = structure.decodeStringElement(desc, 3);
                        mask |= 8;
                     } else {
                        closeOnError = structure.decodeBooleanElement(desc, 2);
                        mask |= 4;
                     }
                  } else {
                     // The earlier value is passed as the previous value, so a repeated element is
                     // read with it available.
                     currentName = (String)structure.decodeNullableSerializableElement(desc, 1, zA3.a, currentName);
                     mask |= 2;
                  }
               } else {
                  listId = (String)structure.decodeNullableSerializableElement(desc, 0, zA3.a, listId);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      structure.endStructure(desc);
      return new ListRoute(mask, listId, currentName, closeOnError, screenName);
   }

   /**
    * Returns a shared array from BookSettingsMapper rather than building one.
    */
   @Override
   public final KSerializer3[] d() {
      return BookSettingsMapper.SERIALIZERS;
   }

   @Override
   public final KSerializer3[] e() {
      // The serializers are two nullable string serializers, then the boolean serializer, then the
      // plain string serializer for screenName.
      zA3 stringSerializer = zA3.a;
      return new KSerializer3[]{
         ErrorBanner.nullable(stringSerializer), ErrorBanner.nullable(stringSerializer), BooleanFieldSerializer.INSTANCE, stringSerializer
      };
   }
}
