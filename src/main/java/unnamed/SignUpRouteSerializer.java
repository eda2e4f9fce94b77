/*
 * Converts SignUpRoute to and from a structure of two string elements, countryCode at index 0 and
 * profileName at index 1. One shared instance and a descriptor built in the static block serve
 * every call. On decoding, a bit mask records which elements were read and is passed to the
 * SignUpRoute constructor along with the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SignUpRouteSerializer implements SerializerSpec {
   public static final SignUpRouteSerializer INSTANCE;
   private static final SerialTypeDescriptor descriptor;

   @Override
   public final ValueSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialTypeDescriptor descriptor = SignUpRouteSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String countryCode;
      String profileName;
      int bitMask;
      // In sequential mode every element comes in index order, so both are read directly and the
      // mask is 3, with bits 1 and 2 set.
      if (input.decodeSequentially()) {
         countryCode = input.decodeStringElement(descriptor, 0);
         profileName = input.decodeStringElement(descriptor, 1);
         bitMask = 3;
      } else {
         countryCode = null;
         profileName = null;
         boolean reading = true;
         bitMask = 0;
         // Otherwise elements may come in any order until index -1 ends the input, and each read
         // sets its own bit. A stream with only profileName, for example, yields mask 2 and a null
         // countryCode.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  countryCode = input.decodeStringElement(descriptor, 0);
                  bitMask |= 1;
                  break;
               case 1:
                  profileName = input.decodeStringElement(descriptor, 1);
                  bitMask |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 fails the whole decode.
                  throw new UnknownFieldException(index);
            }
         }
      }
      // The structure must be closed before the route is built, whichever reading mode was used.
      input.endStructure(descriptor);
      return new SignUpRoute(bitMask, countryCode, profileName);
   }

   @Override
   public final SerialTypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SignUpRoute route = (SignUpRoute) value;
      Intrinsics.checkNotNullParameter(route, "value");
      SerialTypeDescriptor descriptor = SignUpRouteSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both elements are always written, in index order.
      output.encodeStringElement(descriptor, 0, route.countryCode);
      output.encodeStringElement(descriptor, 1, route.profileName);
      output.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // The order matches the element indices: one string serializer for each element.
      return new ValueSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
   }

   static {
      INSTANCE = new SignUpRouteSerializer();
      // Elements are added in index order, so their positions fix the indices used above; false
      // marks each element as not optional.
      GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.login.signup.navigation.SignUpRoute", INSTANCE, 2);
      generatedDescriptor.addElement("countryCode", false);
      generatedDescriptor.addElement("profileName", false);
      descriptor = generatedDescriptor;
   }
}
