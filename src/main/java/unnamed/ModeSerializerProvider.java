/*
 * Returns the serializer cached in Mode's delegate, so every call shares one instance.
 */
package unnamed;

import com.mirarel.nextory.bookcard.formats.navigation.Mode;

public final class ModeSerializerProvider {
   public final KSerializer3 serializer() {
      return (KSerializer3)Mode.access$get$cachedSerializer$delegate$cp().getValue();
   }
}
